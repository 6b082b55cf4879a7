// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;

public class TickEvent {
    public static class LevelTickEvent {
        public final Level level;

        public LevelTickEvent(Level level) { this.level = level; }
    }
}
