// Stand-in for Forge.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent {
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();

    /**
     * Overwrites a repeat; Forge's throws for a type that already has attributes.
     */
    public void put(EntityType<?> type, AttributeSupplier attributes) { ATTRIBUTES.put(type, attributes); }
}
