// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height,
        int trackingRange, int updateInterval, String id) {
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public T create(Level level) { return factory.create(this, level); }

    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height,
            int trackingRange, int updateInterval) {
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category, 0, 0, 0, 0);
        }

        public Builder<T> m_20699_(float width, float height) {
            return new Builder<>(factory, category, width, height, trackingRange, updateInterval);
        }

        /**
         * Argument ignored, range kept; Minecraft's sets the tracking range.
         */
        public Builder<T> m_20702_(int trackingRange) {
            return new Builder<>(factory, category, width, height, trackingRange, updateInterval);
        }

        /**
         * Argument ignored here; Minecraft's sets the interval.
         */
        public Builder<T> m_20717_(int updateInterval) {
            return new Builder<>(factory, category, width, height, trackingRange, updateInterval);
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height, trackingRange, updateInterval, id);
        }
    }
}
