// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * New renderer each call; Minecraft builds all on resource reload.
     */
    public static <T extends Entity> EntityRenderer<T> create(EntityType<T> type) {
        return ((EntityRendererProvider<T>) PROVIDERS.get(type)).create(new EntityRendererProvider.Context());
    }
}
