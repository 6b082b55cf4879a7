// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public class Monster extends Entity {
    public boolean noAi, persistent;

    public Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = EntityAttributeCreationEvent.ATTRIBUTES.get(type);
        if (supplier == null) { throw new IllegalStateException("No attributes for " + type.id()); }
        supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        m_21153_(m_21233_());
    }

    /**
     * Starts empty; Minecraft's starts with living, mob and monster defaults such as follow range
     * and attack damage.
     */
    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder(); }
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    public void m_21530_() { persistent = true; }
}
