// Stand-in for Minecraft's Blocks: air and bedrock.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block();
    public static final Block f_50752_ = new Block();
}
