/*
 * Gives GeckoLib the geometry, texture and animation files of the anomaly, all in the lansania
 * namespace. Each getter ignores its entity argument, so every anomaly uses the same three assets.
 */
package com.lansania.client.model;

import com.lansania.LansaNia;
import com.lansania.entity.AnomalyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyModel extends GeoModel<AnomalyEntity> {
    @Override
    public ResourceLocation getModelResource(AnomalyEntity animatable) {
        return LansaNia.resource("geo/anomaly.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AnomalyEntity animatable) {
        return LansaNia.resource("textures/entity/anomaly.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AnomalyEntity animatable) {
        return LansaNia.resource("animations/anomaly.animation.json");
    }
}
