// Stand-in for GeckoLib: the animation manager is the list of an animatable's controllers.
package software.bernie.geckolib.core.animation;

import java.util.List;

public class AnimatableManager {
    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public void add(AnimationController<?> controller) { controllers.add(controller); }
    }
}
