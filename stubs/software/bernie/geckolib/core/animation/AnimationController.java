// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoEntity> {
    public interface AnimationStateHandler<T extends GeoEntity> { PlayState handle(AnimationState<T> state); }

    private final AnimationStateHandler<T> handler;
    public RawAnimation animation;

    /**
     * The animatable, name and transitionTicks arguments are ignored here, while GeckoLib keeps
     * and uses them.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.handler = handler;
    }

    public void process() { handler.handle(new AnimationState<>(this)); }
}
