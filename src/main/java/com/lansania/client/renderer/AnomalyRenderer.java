/*
 * Draws AnomalyEntity through GeckoLib, and each renderer instance builds its own AnomalyModel to
 * supply the asset locations.
 */
package com.lansania.client.renderer;

import com.lansania.client.model.AnomalyModel;
import com.lansania.entity.AnomalyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyRenderer extends GeoEntityRenderer<AnomalyEntity> {
    public AnomalyRenderer(EntityRendererProvider.Context context) {
        super(context, new AnomalyModel());
    }
}
