// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Objects;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { this.model = model; }

    @Override
    public String render(T entity) {
        // Unlike GeckoLib, which draws the model, this only reads the three resources and returns
        // the last stage name, throwing if a file or animation is missing.
        read(model.getModelResource(entity));
        read(model.getTextureResource(entity));
        String animations = read(model.getAnimationResource(entity)), playing = null;
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().controllers()) {
            controller.process();
            for (String stage : controller.animation.stages) {
                if (!animations.contains('"' + stage + '"')) {
                    throw new IllegalStateException("No animation " + stage);
                }
                playing = stage;
            }
        }
        return playing;
    }

    private static String read(ResourceLocation file) {
        try (InputStream in = GeoEntityRenderer.class.getResourceAsStream("/assets/" + file.namespace() + "/" + file.path())) {
            return new String(Objects.requireNonNull(in, "Missing " + file).readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
