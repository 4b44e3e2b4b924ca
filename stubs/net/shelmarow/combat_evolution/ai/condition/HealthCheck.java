// Stand-in for Combat Evolution's HealthCheck: compares an entity's health ratio with a bound.
package net.shelmarow.combat_evolution.ai.condition;

import net.minecraft.world.entity.LivingEntity;

public class HealthCheck {
    public enum Comparator {
        /** Holds while health / max health is at most the ratio. */
        LESS_RATIO_CONTAIN
    }

    private final float ratio;
    private final Comparator comparator;

    public HealthCheck(float ratio, Comparator comparator) {
        this.ratio = ratio;
        this.comparator = comparator;
    }

    public boolean test(LivingEntity entity) {
        float healthRatio = entity.getHealth() / entity.getMaxHealth();
        return switch (this.comparator) {
            case LESS_RATIO_CONTAIN -> healthRatio <= this.ratio;
        };
    }
}
