// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    public enum RemovalReason { KILLED }

    public final RandomSource f_19796_ = new RandomSource();
    public final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Attributes.class);
    public final List<SoundEvent> sounds = new ArrayList<>();
    public float health = 20;
    public Direction facing = Direction.SOUTH;
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private boolean invisible;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /**
     * Does nothing here; Minecraft's tick runs the entity's base update.
     */
    public void m_8119_() { }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * A plain field, south unless set; Minecraft derives direction from rotation.
     */
    public Direction m_6350_() { return facing; }

    public AABB m_20191_() {
        double half = type.width() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public float m_20270_(Entity other) { return (float) Math.sqrt(distanceToSqr(other.x, other.y, other.z)); }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public boolean m_20145_() { return invisible; }

    /**
     * Always applies the damage and returns true; Minecraft's hurt can refuse it and then returns
     * false.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        m_21153_(health - amount);
        return true;
    }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public float m_21233_() {
        AttributeInstance maxHealth = attributes.get(Attributes.f_22276_);
        return maxHealth == null ? 20 : (float) maxHealth.value;
    }

    public AttributeInstance m_21051_(Attributes attribute) { return attributes.get(attribute); }
    /**
     * Only records the sound; Minecraft's plays it to nearby players.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { sounds.add(sound); }
    public void m_142687_(RemovalReason reason) { level.entities.remove(this); }
    public boolean m_6084_() { return health > 0 && level.entities.contains(this); }
}
