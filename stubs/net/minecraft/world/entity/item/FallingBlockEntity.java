// Stand-in for Minecraft's FallingBlockEntity.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record FallingBlockEntity(BlockPos pos, BlockState state) {
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        return new FallingBlockEntity(pos, state);
    }
}
