// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Blocks sit in a plain map and absent positions read as air, with no build height limit or chunk
 * loading, unlike Minecraft.
 */
public class Level extends HashMap<BlockPos, BlockState> {
    public boolean clientSide;
    private final List<Player> players = new ArrayList<>();

    public boolean m_5776_() { return clientSide; }
    public List<Player> m_6907_() { return players; }
    public BlockState m_8055_(BlockPos pos) { return getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    public void m_7731_(BlockPos pos, BlockState state, int flags) { put(pos, state); }
    public void m_7967_(FallingBlockEntity entity) { System.out.println("Falling block at " + entity.pos()); }
}
