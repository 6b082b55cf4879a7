// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    public final List<Component> messages = new ArrayList<>();
    public final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    protected GameType gameMode = GameType.SURVIVAL;

    protected Player(Level level) {
        super(new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, 32, 2, "minecraft:player"), level);
    }

    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
    /**
     * Only records it; Minecraft's sends it to the client.
     */
    public void m_213846_(Component message) { messages.add(message); }
    /**
     * Overwrites; Minecraft's merges with an existing effect.
     */
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public void m_6074_() { m_21153_(0); }
}
