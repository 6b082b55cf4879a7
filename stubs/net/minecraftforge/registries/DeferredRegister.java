// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modId, Map<String, RegistryObject<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modId) {
        return new DeferredRegister<>(registry, modId, new LinkedHashMap<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name), supplier);
        if (entries.putIfAbsent(name, object) != null) { throw new IllegalArgumentException("Duplicate registration " + name); }
        return object;
    }

    public void register(IEventBus bus) {
        // Fills the map on every RegisterEvent; Forge's fills only the registry the event is for.
        bus.addListener((RegisterEvent event) -> entries.values().forEach(object -> registry.put(object.id, object.create())));
    }
}
