/*
 * Mod entry point: Forge runs the constructor once at load, which sets up GeckoLib, adds two
 * listeners to the mod event bus, attaches the entity and sound deferred registers to that bus,
 * and registers this object and a new DayTracker on the game-wide Forge bus. The anomaly entity
 * type is then finished in two later lifecycle events: its attribute set on attribute creation and
 * its renderer during client setup.
 */
package com.lansania;

import com.lansania.client.renderer.AnomalyRenderer;
import com.lansania.entity.AnomalyEntity;
import com.lansania.events.DayTracker;
import com.lansania.init.EntityInit;
import com.lansania.init.SoundInit;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib.GeckoLib;

@Mod(LansaNia.MOD_ID)
public class LansaNia {
    public static final String MOD_ID = "lansania";

    public LansaNia() {
        // This bus carries lifecycle and registry events for this mod only, while tick events come
        // through MinecraftForge.EVENT_BUS instead.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        
        // Initialize GeckoLib
        GeckoLib.initialize();

        // Register event listeners
        modEventBus.addListener(this::clientSetup);
        modEventBus.addListener(this::registerAttributes);

        // Register deferred registers
        EntityInit.ENTITIES.register(modEventBus);
        SoundInit.SOUNDS.register(modEventBus);

        // Register to forge event bus
        MinecraftForge.EVENT_BUS.register(this);
        // The instance is not stored here because its constructor registers itself on the Forge
        // bus, which is how it receives level ticks.
        new DayTracker(modEventBus);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork defers the renderer registration to the main thread instead of running it on
        // the parallel setup thread.
        event.enqueueWork(() -> {
            EntityRenderers.m_174036_(EntityInit.ANOMALY.get(), AnomalyRenderer::new);
        });
    }

    private void registerAttributes(final EntityAttributeCreationEvent event) {
        // createAttributes returns a builder, and the chained call turns it into the finished
        // supplier that the event stores for the anomaly type.
        event.put(EntityInit.ANOMALY.get(), AnomalyEntity.createAttributes().m_22265_());
    }

    /**
     * Example: resource("x") gives lansania:x.
     */
    public static ResourceLocation resource(String name) {
        return new ResourceLocation(MOD_ID, name);
    }
}
