// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
    final ResourceLocation id;
    final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    /**
     * The value comes straight from the supplier, with no registry lookup.
     */
    T create() { return value = supplier.get(); }

    public T get() {
        if (value == null) { throw new IllegalStateException("Registry object not present: " + id); }
        return value;
    }
}
