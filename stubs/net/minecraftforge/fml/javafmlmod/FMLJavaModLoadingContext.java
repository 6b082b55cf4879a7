// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import com.lansania.LansaNia;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static final IEventBus MOD_EVENT_BUS = new IEventBus();
    private static boolean loaded;

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    /**
     * One shared bus; Forge gives each mod its own.
     */
    public IEventBus getModEventBus() { return MOD_EVENT_BUS; }

    /** Loads the mod as Forge does, once: constructs it, then posts the loading events on the mod bus. */
    public static synchronized void loadMod() {
        if (!loaded) {
            loaded = true;
            new LansaNia();
            MOD_EVENT_BUS.post(new RegisterEvent());
            MOD_EVENT_BUS.post(new EntityAttributeCreationEvent());
            MOD_EVENT_BUS.post(new FMLClientSetupEvent());
        }
    }
}
