package com.lansania.init;

import com.lansania.LansaNia;
import com.lansania.entity.AnomalyEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the entity type registrations under the "lansania" namespace. ENTITIES has to be
 * registered on the mod event bus, or ANOMALY never resolves.
 */
public class EntityInit {

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, LansaNia.MOD_ID);

    /**
     * The builder runs only when the registry fires, so ANOMALY cannot be read before
     * registration. The id "anomaly" matches the name given to LansaNia.resource.
     */
    public static final RegistryObject<EntityType<AnomalyEntity>> ANOMALY = ENTITIES.register("anomaly",
            () -> EntityType.Builder.<AnomalyEntity>m_20704_(AnomalyEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.8F)
                    .m_20702_(64)
                    .m_20717_(3)
                    .m_20712_(LansaNia.resource("anomaly").toString()));
}
