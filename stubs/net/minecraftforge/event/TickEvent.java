// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;

public class TickEvent {
    /**
     * No phase or side, unlike Forge.
     */
    public static class LevelTickEvent {
        public final Level level;

        public LevelTickEvent(Level level) { this.level = level; }
    }
}
