// Stand-in for Minecraft's Mob: a living entity with a target and a random of its own.
package net.minecraft.world.entity;

import java.util.Random;

public class Mob extends LivingEntity {
    private final Random random = new Random();
    private LivingEntity target;

    public Mob(float maxHealth) {
        super(maxHealth);
    }

    public LivingEntity getTarget() {
        return this.target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public Random getRandom() {
        return this.random;
    }
}
