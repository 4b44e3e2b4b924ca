// Stand-in for Epic Fight's MobPatch: wraps a mob, records the animation started this tick and
// keeps the guard ticks left. Nothing is rendered or synchronized.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.Mob;
import yesman.epicfight.api.animation.types.StaticAnimation;

public class MobPatch<T extends Mob> {
    private final T original;
    private StaticAnimation animation;
    private int guardTicks;

    public MobPatch(T original) {
        this.original = original;
    }

    public T getOriginal() {
        return this.original;
    }

    public void playAnimationSynchronized(StaticAnimation animation, float transitionTime) {
        this.animation = animation;
    }

    /** The animation started this tick, or null. */
    public StaticAnimation getAnimation() {
        return this.animation;
    }

    public void clearAnimation() {
        this.animation = null;
    }

    public int getGuardTicks() {
        return this.guardTicks;
    }

    public void setGuardTicks(int guardTicks) {
        this.guardTicks = guardTicks;
    }
}
