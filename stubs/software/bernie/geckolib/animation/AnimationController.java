// Stand-in for GeckoLib 4: keeps controllers and animations, draws nothing.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.*;

// A triggered animation plays until the next one; otherwise the predicate picks what plays.
public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation, triggeredAnimation;

    /**
     * transitionTicks is ignored.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() { return name; }
    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { triggerableAnimations.put(name, animation); return this; }
    public void setAnimation(RawAnimation animation) { this.currentAnimation = animation; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

    public boolean tryTriggerAnimation(String animName) {
        // An unknown name clears any active trigger here, so the predicate runs again; GeckoLib
        // leaves it playing.
        triggeredAnimation = triggerableAnimations.get(animName);
        if (triggeredAnimation != null) currentAnimation = triggeredAnimation;
        return triggeredAnimation != null;
    }

    public void process(AnimationState<T> state) {
        if (triggeredAnimation == null) handler.handle(state.withController(this));
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
