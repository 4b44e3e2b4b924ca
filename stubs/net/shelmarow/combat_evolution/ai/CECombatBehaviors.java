// Stand-in for the Combat Evolution behaviour engine. It does the real work: a shared Builder holds
// the roots of a combat set, build(patch) gives one mob its own copy with its own cooldowns, and
// tick() starts at most one behaviour a game tick by these rules:
// 1. every root's cooldown falls by one, not below 0;
// 2. while a guard lasts, nothing new starts;
// 3. after a behaviour with next behaviours, one of those whose conditions all hold is picked
//    uniformly and started; when none holds the chain ends and rule 4 applies in the same tick;
// 4. among the roots with no cooldown left and a first behaviour that can start, those of the
//    highest priority stay; one is picked by weight, then one of its first behaviours that can
//    start, picked uniformly; the root's cooldown is set to its maxCooldown.
// Starting a behaviour plays its animation (or guards for its ticks), then runs its ex behaviours.
package net.shelmarow.combat_evolution.ai;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.shelmarow.combat_evolution.ai.condition.HealthCheck;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

/**
 * Guard ticks live on the MobPatch: start sets them and tick counts them down, so a guard of 2
 * started at tick t blocks ticks t+1 and t+2. A root's cooldown is set after its behaviour starts
 * and lowered before the checks, so a maxCooldown of 3 set at tick t lets that root be picked
 * again at t+3. The weight pick keeps the last candidate when no subtraction goes below zero, as
 * when every weight is 0. Each build call makes new roots and behaviours with their own cooldowns,
 * while the condition and ex-behaviour objects are shared.
 */
public class CECombatBehaviors<T extends MobPatch<?>> {
    private final T mobPatch;
    private final List<BehaviorRoot<T>> roots;
    private Behavior<T> current;

    private CECombatBehaviors(T mobPatch, List<BehaviorRoot<T>> roots) {
        this.mobPatch = mobPatch;
        this.roots = roots;
    }

    public static <T extends MobPatch<?>> Builder<T> builder() {
        return new Builder<>();
    }

    public void tick() {
        for (BehaviorRoot<T> root : this.roots) {
            root.cooldown = Math.max(0, root.cooldown - 1);
        }
        int guardTicks = this.mobPatch.getGuardTicks();
        if (guardTicks > 0) {
            this.mobPatch.setGuardTicks(guardTicks - 1);
            return;
        }
        Random random = this.mobPatch.getOriginal().getRandom();
        if (this.current != null) {
            List<Behavior<T>> next = this.startable(this.current.nextBehaviors);
            if (!next.isEmpty()) {
                this.start(next.get(random.nextInt(next.size())));
                return;
            }
            this.current = null;
        }
        List<BehaviorRoot<T>> candidates = new ArrayList<>();
        List<List<Behavior<T>>> candidateFirsts = new ArrayList<>();
        for (BehaviorRoot<T> root : this.roots) {
            List<Behavior<T>> first = root.cooldown > 0 ? List.of() : this.startable(root.firstBehaviors);
            if (first.isEmpty()) {
                continue;
            }
            if (!candidates.isEmpty() && root.priority > candidates.get(0).priority) {
                candidates.clear();
                candidateFirsts.clear();
            }
            if (candidates.isEmpty() || root.priority == candidates.get(0).priority) {
                candidates.add(root);
                candidateFirsts.add(first);
            }
        }
        if (candidates.isEmpty()) {
            return;
        }
        float totalWeight = 0.0F;
        for (BehaviorRoot<T> root : candidates) {
            totalWeight += root.weight;
        }
        float pick = random.nextFloat() * totalWeight;
        int chosen = candidates.size() - 1;
        for (int i = 0; i < candidates.size(); i++) {
            pick -= candidates.get(i).weight;
            if (pick < 0.0F) {
                chosen = i;
                break;
            }
        }
        List<Behavior<T>> first = candidateFirsts.get(chosen);
        this.start(first.get(random.nextInt(first.size())));
        candidates.get(chosen).cooldown = candidates.get(chosen).maxCooldown;
    }

    private List<Behavior<T>> startable(List<Behavior<T>> behaviors) {
        List<Behavior<T>> result = new ArrayList<>();
        for (Behavior<T> behavior : behaviors) {
            if (behavior.conditions.stream().allMatch(condition -> condition.test(this.mobPatch))) {
                result.add(behavior);
            }
        }
        return result;
    }

    private void start(Behavior<T> behavior) {
        this.current = behavior;
        if (behavior.animation != null) {
            this.mobPatch.playAnimationSynchronized(behavior.animation, behavior.transitionTime);
        } else if (behavior.guardTicks > 0) {
            this.mobPatch.setGuardTicks(behavior.guardTicks);
        }
        behavior.exBehaviors.forEach(exBehavior -> exBehavior.accept(this.mobPatch));
    }

    /** The shared description of a combat set. Building never changes it. */
    public static class Builder<T extends MobPatch<?>> {
        private final List<BehaviorRoot.Builder<T>> roots = new ArrayList<>();

        public Builder<T> newBehaviorRoot(BehaviorRoot.Builder<T> root) {
            this.roots.add(root);
            return this;
        }

        public CECombatBehaviors<T> build(T mobPatch) {
            List<BehaviorRoot<T>> built = new ArrayList<>();
            for (BehaviorRoot.Builder<T> root : this.roots) {
                built.add(root.build());
            }
            return new CECombatBehaviors<>(mobPatch, built);
        }
    }

    public static class BehaviorRoot<T extends MobPatch<?>> {
        private final float priority;
        private final float weight;
        private final int maxCooldown;
        private final List<Behavior<T>> firstBehaviors;
        private int cooldown;

        private BehaviorRoot(Builder<T> builder) {
            this.priority = builder.priority;
            this.weight = builder.weight;
            this.maxCooldown = builder.maxCooldown;
            this.firstBehaviors = Behavior.buildAll(builder.firstBehaviors);
        }

        public static <T extends MobPatch<?>> Builder<T> builder() {
            return new Builder<>();
        }

        public static class Builder<T extends MobPatch<?>> {
            private float priority;
            private float weight;
            private int maxCooldown;
            private final List<Behavior.Builder<T>> firstBehaviors = new ArrayList<>();

            public Builder<T> priority(float priority) {
                this.priority = priority;
                return this;
            }

            public Builder<T> weight(float weight) {
                this.weight = weight;
                return this;
            }

            public Builder<T> maxCooldown(int maxCooldown) {
                this.maxCooldown = maxCooldown;
                return this;
            }

            public Builder<T> addFirstBehavior(Behavior.Builder<T> behavior) {
                this.firstBehaviors.add(behavior);
                return this;
            }

            private BehaviorRoot<T> build() {
                return new BehaviorRoot<>(this);
            }
        }
    }

    public static class Behavior<T extends MobPatch<?>> {
        private final List<Predicate<T>> conditions;
        private final StaticAnimation animation;
        private final float transitionTime;
        private final int guardTicks;
        private final List<Consumer<T>> exBehaviors;
        private final List<Behavior<T>> nextBehaviors;

        private Behavior(Builder<T> builder) {
            this.conditions = List.copyOf(builder.conditions);
            this.animation = builder.animation;
            this.transitionTime = builder.transitionTime;
            this.guardTicks = builder.guardTicks;
            this.exBehaviors = List.copyOf(builder.exBehaviors);
            this.nextBehaviors = buildAll(builder.nextBehaviors);
        }

        private static <T extends MobPatch<?>> List<Behavior<T>> buildAll(List<Builder<T>> builders) {
            List<Behavior<T>> built = new ArrayList<>();
            for (Builder<T> builder : builders) {
                built.add(new Behavior<>(builder));
            }
            return built;
        }

        public static <T extends MobPatch<?>> Builder<T> builder() {
            return new Builder<>();
        }

        public static class Builder<T extends MobPatch<?>> {
            private final List<Predicate<T>> conditions = new ArrayList<>();
            private StaticAnimation animation;
            private float transitionTime;
            private int guardTicks;
            private final List<Consumer<T>> exBehaviors = new ArrayList<>();
            private final List<Builder<T>> nextBehaviors = new ArrayList<>();

            public Builder<T> custom(Predicate<T> condition) {
                this.conditions.add(condition);
                return this;
            }

            /** Holds while there is a target and min <= distance <= max. */
            public Builder<T> withinDistance(double min, double max) {
                return this.custom(mobPatch -> {
                    Mob mob = mobPatch.getOriginal();
                    LivingEntity target = mob.getTarget();
                    if (target == null) {
                        return false;
                    }
                    double distance = mob.distanceTo(target);
                    return min <= distance && distance <= max;
                });
            }

            public Builder<T> health(float ratio, HealthCheck.Comparator comparator) {
                HealthCheck check = new HealthCheck(ratio, comparator);
                return this.custom(mobPatch -> check.test(mobPatch.getOriginal()));
            }

            public Builder<T> animationBehavior(StaticAnimation animation, float transitionTime) {
                this.animation = animation;
                this.transitionTime = transitionTime;
                return this;
            }

            public Builder<T> guard(int guardTicks) {
                this.guardTicks = guardTicks;
                return this;
            }

            public Builder<T> addExBehavior(Consumer<T> exBehavior) {
                this.exBehaviors.add(exBehavior);
                return this;
            }

            public Builder<T> addNextBehavior(Builder<T> behavior) {
                this.nextBehaviors.add(behavior);
                return this;
            }
        }
    }
}
