// Stand-in for Forge's block registry, with stone and sand.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries extends HashMap<ResourceLocation, Block> {
    public static final ForgeRegistries BLOCKS = new ForgeRegistries();

    {
        // Registers only air, bedrock, stone and sand; the real registry holds every block.
        put(new ResourceLocation("air"), Blocks.f_50016_);
        put(new ResourceLocation("bedrock"), Blocks.f_50752_);
        put(new ResourceLocation("stone"), new Block());
        put(new ResourceLocation("sand"), new Block());
    }

    public Block getValue(ResourceLocation id) { return getOrDefault(id, Blocks.f_50016_); }

    public ResourceLocation getKey(Block block) {
        return keySet().stream().filter(id -> get(id) == block).findFirst().orElse(null);
    }
}
