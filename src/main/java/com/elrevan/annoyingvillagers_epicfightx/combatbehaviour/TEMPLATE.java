/*
 * Declares one combat-behaviour table for Epic Fight mob patches, built as a single static builder
 * chain with CECombatBehaviors. Each newBehaviorRoot call adds one root carrying a priority, a
 * weight and in most cases a maxCooldown. Within a root, repeated addFirstBehavior calls list
 * alternative opening moves, and addNextBehavior nests a follow-up move under the one before it.
 * Every move is gated by CombatCommon predicates passed to custom, plus a distance band or a
 * health ratio, and then plays an animation, guards, or runs an extra CombatCommon action given to
 * addExBehavior. The only state here is the builder itself; the predicates and actions are all in
 * CombatCommon.
 */
package com.elrevan.annoyingvillagers_epicfightx.combatbehaviour;

import com.asanginxst.epicfightx.gameassets.animations.AnimationsX;
import com.asanginxst.epicfightx.gameassets.animations.ExtraAnimations;
import com.elrevan.annoyingvillagers.combatbehaviour.CombatCommon;
import com.elrevan.annoyingvillagers.gameasset.AVAnimations;
import com.elrevan.efkick.gameasset.EFKickAnimations;

import net.shelmarow.combat_evolution.ai.CECombatBehaviors;
import net.shelmarow.combat_evolution.ai.condition.HealthCheck;

import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

/**
 * Holds only the X_AXE constant and no methods, so the whole table is assembled once, when the
 * static initializer runs. Its thirteen roots use four priority values: 4 for the execute move, 3
 * for the two escape options, 2 for eating, swapping to a bow and pearling toward the target, and
 * 1 for everything after. Every root from the bow swap onward requires
 * canPerformNormalAttackLogic. The first three roots never check it, so their own predicates and
 * their distance or health checks alone decide them. Those three roots also set maxCooldown to 0.
 * The guard and roll roots at priority 1 set no maxCooldown at all.
 */
public class TEMPLATE {
    /**
     * Distance bands decide when each move is offered. Most melee moves need the target between 0
     * and 3. The light axe chain widens its band link by link: 3, 3, 4, 4, then 5 on the fifth
     * hit, so that hit accepts a target at 5 where the opener needed 3. The bow swap needs 7 to
     * 14, the jump 5 to 14, pearling toward the target 7 to 48, and the escape guard up to 48. Its
     * two bow-swap moves differ only in roll direction. Eating compares health against 2.0F/3.0F,
     * a ratio near 0.667, which is about 13.3 for an entity with 20 max health. The priority-1
     * weights are 40, 20, 10, 10, 2, 15, 10 and 40, summing to 147. Every animationBehavior call
     * passes 0.0f as its second argument.
     */
    public static final CECombatBehaviors.Builder<MobPatch<?>> X_AXE = CECombatBehaviors.builder()
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(4)
            .weight(1000.0F)  
            .maxCooldown(0)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canExecute)
            .withinDistance(0.0, 5.0)
            .animationBehavior(Animations.BIPED_SNEAK,0.0f)
            .addExBehavior(CombatCommon::performExecute)
            )       
        )

        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(3)
            .weight(1000.0F)  
            .maxCooldown(0)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canEscape)
            .withinDistance(0.0, 8.0)
            .animationBehavior(Animations.BIPED_ROLL_BACKWARD,0.0f)
            .addExBehavior(CombatCommon::swapToBlockToEscape)
            )       
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canEscape)
            .withinDistance(0.0, 48.0)       
            .guard(40)
            )
        )    


        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(2)
            .weight(70)
            .maxCooldown(0)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .health(2.0F/3.0F, HealthCheck.Comparator.LESS_RATIO_CONTAIN)
            .custom(CombatCommon::canPerformEating)
            .animationBehavior(Animations.BIPED_ROLL_BACKWARD,0.0f)          
            .addExBehavior(CombatCommon::performEatingAnimation)
             )         
        )  
            
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(2)
            .weight(100.0F)
            .maxCooldown(120)
       
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .custom(CombatCommon::canSwapToBow)
            .withinDistance(7.0, 14.0)   
            .animationBehavior(Animations.BIPED_ROLL_BACKWARD,0.0f)
            .addExBehavior(CombatCommon::swapToBow)

            )
           .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .custom(CombatCommon::canSwapToBow)
            .withinDistance(7.0, 14.0)   
            .animationBehavior(Animations.BIPED_ROLL_FORWARD,0.0f)
            .addExBehavior(CombatCommon::swapToBow)

            )

        )
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .weight(80.0F)
            .priority(2)
            .maxCooldown(120)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .custom(CombatCommon::canThrowEnderPearl)
            .withinDistance(7.0, 48.0)
            .animationBehavior(AVAnimations.CASTING_ONE_HAND_TOP,0.0f)
            .addExBehavior(CombatCommon::performEnderPearlToTarget)
            )
        )           
        
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(1)
            .maxCooldown(20)
            .weight(40.0F)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)
            .animationBehavior(AnimationsX.AXE_AUTO1,0.0f)
            .addNextBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(AnimationsX.AXE_AUTO2,0.0f)
            .addNextBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 4.0)   
            .animationBehavior(ExtraAnimations.AXE_AUTO3,0.0f)
            .addNextBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 4.0)   
            .animationBehavior(ExtraAnimations.AXE_AUTO4,0.0f)
            .addNextBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 5.0)   
            .animationBehavior(ExtraAnimations.AXE_AUTO5,0.0f)

            )
            )
            )
            )
            )

        )         
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(1)
            .maxCooldown(100)
            .weight(20.0F)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)
            .animationBehavior(AVAnimations.AXE_HEAVY_AUTO_1,0.0f)
            .addNextBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(AVAnimations.AXE_HEAVY_AUTO_2,0.0f)
            .addNextBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(AVAnimations.AXE_FUN_SKILL,0.0f)
            )
            )
            )
        )  
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(1)
            .maxCooldown(100)
            .weight(10.0F)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)
            .animationBehavior(AnimationsX.AXE_DASH,0.0f))
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(AnimationsX.AXE_AIRSLASH,0.0f)
            )
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(Animations.THE_GUILLOTINE,0.0f)
            )
        )  
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(1)
            .maxCooldown(40)
            .weight(10.0F)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)

            .custom(CombatCommon::canThrowEnderPearl)  
   
            .animationBehavior(AVAnimations.CASTING_ONE_HAND_TOP, 0.0f)
            .addExBehavior(CombatCommon::performEnderPearlAway)
            )
          
        )
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(1)
            .maxCooldown(100)
            .weight(2.0F)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(EFKickAnimations.KICK_1,0.0f)
            )
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(EFKickAnimations.KICK_2 ,0.0f)
            )
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(EFKickAnimations.KICK_3 ,0.0f)
            )  
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(EFKickAnimations.KICK_4 ,0.0f)
            )
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(EFKickAnimations.KICK_C ,0.0f)
            )
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(EFKickAnimations.KICK_RUSH ,0.0f)
            )
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)   
            .animationBehavior(EFKickAnimations.KICK_H ,0.0f)
            )            
        )       

        
        
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(1)
            .weight(15.0F)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)
            .custom(CombatCommon::canPerformGuarding)
            .guard(40)
            )
        )

        
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(1)   
            .weight(10.0F)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)
            .animationBehavior(Animations.BIPED_ROLL_BACKWARD,0.0f)
            )
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .withinDistance(0.0, 3.0)
            .animationBehavior(Animations.BIPED_ROLL_FORWARD,0.0f)
            )
        )
        .newBehaviorRoot(
            CECombatBehaviors.BehaviorRoot.builder()
            .priority(1)
            .weight(40.0F)
            .maxCooldown(160)
            .addFirstBehavior(CECombatBehaviors.Behavior.builder()
            .custom(CombatCommon::canPerformNormalAttackLogic)
            .custom(CombatCommon::canJump)
            .withinDistance(5.0, 14.0)   
            .animationBehavior(Animations.BIPED_JUMP,0.0f)
            .addExBehavior(CombatCommon::jump)
            )
        )       
    ;
}
