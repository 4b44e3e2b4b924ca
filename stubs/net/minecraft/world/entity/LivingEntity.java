// Stand-in for Minecraft's LivingEntity: a body with health and a position, nothing of the game.
package net.minecraft.world.entity;

public class LivingEntity {
    public double x;
    public double y;
    public double z;
    public boolean onGround = true;
    private final float maxHealth;
    private float health;

    public LivingEntity(float maxHealth) {
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float getHealth() {
        return this.health;
    }

    public float getMaxHealth() {
        return this.maxHealth;
    }

    /** Sets the health, kept between 0 and the max health. */
    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.maxHealth));
    }

    public boolean isAlive() {
        return this.health > 0.0F;
    }

    public float distanceTo(LivingEntity other) {
        double dx = other.x - this.x;
        double dy = other.y - this.y;
        double dz = other.z - this.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
