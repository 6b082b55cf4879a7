/*
 * Registers the anomaly entity's sound events through a deferred register under the mod namespace,
 * so each RegistryObject below can be read only after SOUNDS is registered on the mod event bus
 * and the sound event registry fires.
 */
package com.lansania.init;

import com.lansania.LansaNia;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {

    /**
     * Static fields initialize in declaration order, so this register must stay above the fields
     * that call registerSound; otherwise SOUNDS would still be null when they run.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, LansaNia.MOD_ID);

    public static final RegistryObject<SoundEvent> ANOMALY_AMBIENT = registerSound("entity.anomaly.ambient");
    public static final RegistryObject<SoundEvent> ANOMALY_HURT = registerSound("entity.anomaly.hurt");
    public static final RegistryObject<SoundEvent> ANOMALY_DEATH = registerSound("entity.anomaly.death");
    public static final RegistryObject<SoundEvent> ANOMALY_ATTACK = registerSound("entity.anomaly.attack");
    public static final RegistryObject<SoundEvent> ANOMALY_LAUGH = registerSound("entity.anomaly.laugh");
    public static final RegistryObject<SoundEvent> ANOMALY_SCREAM = registerSound("entity.anomaly.scream");
    public static final RegistryObject<SoundEvent> ANOMALY_AMBIENT2 = registerSound("entity.anomaly.ambient2");

    /**
     * The registry name and the sound location use the same string. For example,
     * "entity.anomaly.hurt" becomes lansania:entity.anomaly.hurt.
     */
    private static RegistryObject<SoundEvent> registerSound(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(LansaNia.resource(name)));
    }
}
