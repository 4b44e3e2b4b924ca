// Stand-in for the host mod's CombatCommon: the conditions and actions that the combat sets
// reference, by plain rules on the NPC's kit, health and position and on its target.
package com.elrevan.annoyingvillagers.combatbehaviour;

import com.elrevan.annoyingvillagers.entity.PlayerNpc;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class CombatCommon {
    private static PlayerNpc npc(MobPatch<?> mobPatch) {
        return (PlayerNpc) mobPatch.getOriginal();
    }

    /** Moves the NPC the given blocks straight toward its target; a negative count moves it away. */
    private static void moveTowardTarget(PlayerNpc npc, double blocks) {
        LivingEntity target = npc.getTarget();
        double scale = blocks / npc.distanceTo(target);
        npc.x += (target.x - npc.x) * scale;
        npc.y += (target.y - npc.y) * scale;
        npc.z += (target.z - npc.z) * scale;
    }

    public static boolean canExecute(MobPatch<?> mobPatch) {
        LivingEntity target = npc(mobPatch).getTarget();
        return target != null && target.isAlive() && target.getHealth() <= target.getMaxHealth() / 4.0F;
    }

    public static void performExecute(MobPatch<?> mobPatch) {
        npc(mobPatch).getTarget().setHealth(0.0F);
    }

    public static boolean canEscape(MobPatch<?> mobPatch) {
        PlayerNpc npc = npc(mobPatch);
        return npc.getHealth() <= npc.getMaxHealth() / 3.0F && npc.food == 0;
    }

    public static void swapToBlockToEscape(MobPatch<?> mobPatch) {
        npc(mobPatch).held = PlayerNpc.Held.BLOCK;
    }

    public static void performEscapeRunAway(MobPatch<?> mobPatch) {
        moveTowardTarget(npc(mobPatch), -8.0);
    }

    public static boolean canPerformEating(MobPatch<?> mobPatch) {
        PlayerNpc npc = npc(mobPatch);
        return npc.food > 0 && npc.healingTicks == 0;
    }

    public static void performEatingAnimation(MobPatch<?> mobPatch) {
        PlayerNpc npc = npc(mobPatch);
        npc.food--;
        npc.setHealth(npc.getHealth() + 4.0F);
        npc.healingTicks = 32;
    }

    public static boolean canAttackWhileNotHealing(MobPatch<?> mobPatch) {
        return npc(mobPatch).healingTicks == 0;
    }

    public static boolean canPerformNormalAttackLogic(MobPatch<?> mobPatch) {
        LivingEntity target = npc(mobPatch).getTarget();
        return target != null && target.isAlive();
    }

    public static boolean canSwapToBow(MobPatch<?> mobPatch) {
        PlayerNpc npc = npc(mobPatch);
        return npc.arrows > 0 && npc.held != PlayerNpc.Held.BOW;
    }

    public static void swapToBow(MobPatch<?> mobPatch) {
        npc(mobPatch).held = PlayerNpc.Held.BOW;
    }

    public static boolean isWrongWeapon(MobPatch<?> mobPatch) {
        return npc(mobPatch).held != PlayerNpc.Held.MELEE_WEAPON;
    }

    public static void swapToMelee(MobPatch<?> mobPatch) {
        npc(mobPatch).held = PlayerNpc.Held.MELEE_WEAPON;
    }

    public static boolean canThrowEnderPearl(MobPatch<?> mobPatch) {
        return npc(mobPatch).enderPearls > 0;
    }

    public static void performEnderPearlToTarget(MobPatch<?> mobPatch) {
        PlayerNpc npc = npc(mobPatch);
        npc.enderPearls--;
        moveTowardTarget(npc, npc.distanceTo(npc.getTarget()) - 1.0);
    }

    public static void performEnderPearlAway(MobPatch<?> mobPatch) {
        PlayerNpc npc = npc(mobPatch);
        npc.enderPearls--;
        moveTowardTarget(npc, -16.0);
    }

    public static boolean canPerformGuarding(MobPatch<?> mobPatch) {
        return npc(mobPatch).held == PlayerNpc.Held.MELEE_WEAPON;
    }

    public static boolean canJump(MobPatch<?> mobPatch) {
        return npc(mobPatch).onGround;
    }

    public static void jump(MobPatch<?> mobPatch) {
        PlayerNpc npc = npc(mobPatch);
        npc.onGround = false;
        moveTowardTarget(npc, 3.0);
    }
}
