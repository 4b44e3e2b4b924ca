/*
 * Checks, through the same registry and patch tick the example uses, that each registered weapon
 * runs its own set. It also checks that the shared conditions behave at their thresholds: execute
 * at a quarter of the target's health, escape at a third of the NPC's, eating at two thirds, and
 * the bow band of 7 to 14 blocks. Further checks cover ender pearls, guarding, jumping, combo
 * chains, cooldowns and weighted picks. Every check builds fresh Fight objects, each NPC with its
 * own seeded random, so results repeat from run to run. The start is constructed once before all
 * of them, because patches look up their set when built.
 */
package com.elrevan.annoyingvillagers_epicfightx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import com.asanginxst.epicfightx.gameassets.animations.AnimationsX;
import com.asanginxst.epicfightx.gameassets.animations.ExtraAnimations;
import com.elrevan.annoyingvillagers.entity.PlayerNpc;
import com.elrevan.annoyingvillagers.entity.PlayerNpcPatch;
import com.elrevan.annoyingvillagers.gameasset.AVAnimations;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXAxe;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXDagger;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXFist;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXGreatsword;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXLongsword;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXSpear;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXSword;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXTachi;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXUchigatana;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.TEMPLATE;

import net.minecraft.world.entity.LivingEntity;
import net.shelmarow.combat_evolution.ai.CECombatBehaviors;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem.Styles;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

/** Fights set up the way example/NpcFight.java sets them up: the start registers the sets once. */
class CombatBehavioursTest {
    /**
     * Runs before any Fight is built, since a patch made before registration would have no set.
     */
    @BeforeAll
    static void startMod() {
        new AnnoyingVillagersEpicFightX();
    }

    /** An NPC with a weapon, a full-health target straight ahead, and the NPC's patch. */
    private static final class Fight {
        final PlayerNpc npc;
        /**
         * The tests treat 20 as its maximum, so the execute line falls at 5 whatever health a test
         * sets.
         */
        final LivingEntity target = new LivingEntity(20.0F);
        final PlayerNpcPatch patch;

        /**
         * Seeding comes before the patch is built, so every pick the set makes draws from the
         * seeded random and equal seeds give equal fights.
         */
        Fight(WeaponCategories category, Styles style, double distance, long seed) {
            this.npc = new PlayerNpc(category, style);
            this.npc.getRandom().setSeed(seed);
            this.target.x = distance;
            this.npc.setTarget(this.target);
            this.patch = new PlayerNpcPatch(this.npc);
        }

        /**
         * Seed 1, for checks that don't depend on which roots the random picks.
         */
        Fight(WeaponCategories category, Styles style, double distance) {
            this(category, style, distance, 1L);
        }

        /** Ticks once and returns the animation started this tick, or null. */
        StaticAnimation tick() {
            // The patch clears last tick's animation before its set ticks, so this returns only
            // what started on this tick.
            this.patch.tick();
            return this.patch.getAnimation();
        }

        /**
         * Straight-line distance, used to check moves: 8 blocks away from 2 gives 10, and a pearl
         * toward a target 30 away leaves 1.
         */
        double distance() {
            return this.npc.distanceTo(this.target);
        }
    }

    /**
     * One row for each registration the start makes, paired with the builder it should have used.
     */
    static Stream<Arguments> weaponSets() {
        return Stream.of(
                Arguments.of(WeaponCategories.AXE, Styles.ONE_HAND, PlayerNpcXAxe.X_AXE),
                Arguments.of(WeaponCategories.DAGGER, Styles.ONE_HAND, PlayerNpcXDagger.X_DAGGER),
                Arguments.of(WeaponCategories.DAGGER, Styles.TWO_HAND, PlayerNpcXDagger.X_DUAL_DAGGER),
                Arguments.of(WeaponCategories.FIST, Styles.ONE_HAND, PlayerNpcXFist.X_FIST),
                Arguments.of(WeaponCategories.GREATSWORD, Styles.TWO_HAND, PlayerNpcXGreatsword.X_GREATSWORD),
                Arguments.of(WeaponCategories.LONGSWORD, Styles.TWO_HAND, PlayerNpcXLongsword.X_LONGSWORD),
                Arguments.of(WeaponCategories.SPEAR, Styles.ONE_HAND, PlayerNpcXSpear.X_SPEAR_SHIELD),
                Arguments.of(WeaponCategories.SPEAR, Styles.TWO_HAND, PlayerNpcXSpear.X_SPEAR),
                Arguments.of(WeaponCategories.SWORD, Styles.ONE_HAND, PlayerNpcXSword.X_SWORD),
                Arguments.of(WeaponCategories.SWORD, Styles.TWO_HAND, PlayerNpcXSword.X_DUAL_SWORD),
                Arguments.of(WeaponCategories.TACHI, Styles.TWO_HAND, PlayerNpcXTachi.X_TACHI),
                Arguments.of(WeaponCategories.UCHIGATANA, Styles.TWO_HAND, PlayerNpcXUchigatana.X_UCHIGATANA));
    }

    /**
     * The NPC registered by the start plays exactly what its own set, built on a twin NPC with the
     * same random, plays: a set registered for the wrong weapon shows here.
     */
    @ParameterizedTest
    @MethodSource("weaponSets")
    void eachWeaponFightsWithItsOwnSet(WeaponCategories category, Styles style,
            CECombatBehaviors.Builder<MobPatch<?>> set) {
        // This NPC runs whatever set the start registered for its pair.
        Fight fight = new Fight(category, style, 2.0);
        // AXE with TWO_HAND is not registered, so the twin's patch has no set of its own and only
        // twinSet below drives it. Both NPCs use seed 1.
        Fight twin = new Fight(WeaponCategories.AXE, Styles.TWO_HAND, 2.0);
        // build takes the patch the set will drive, and the result keeps its own state, such as
        // cooldowns.
        CECombatBehaviors<MobPatch<?>> twinSet = set.build(twin.patch);
        List<StaticAnimation> played = new ArrayList<>();
        List<StaticAnimation> expected = new ArrayList<>();
        for (int tick = 0; tick < 60; tick++) {
            played.add(fight.tick());
            // Clears the twin's animation by hand, as the patch tick does for fight, so each entry
            // holds only the animation started that tick.
            twin.patch.clearAnimation();
            twinSet.tick();
            expected.add(twin.patch.getAnimation());
        }
        // With equal seeds, equal lists over 60 ticks show that the registered set picks as the
        // expected builder does; a set registered under another pair would draw other animations.
        assertEquals(expected, played);
        // Ten or more starts rule out a pass in which both sets do nothing.
        assertTrue(played.stream().filter(animation -> animation != null).count() >= 10);
    }

    @Test
    void templateBuiltForAPatchFights() {
        Fight fight = new Fight(WeaponCategories.AXE, Styles.TWO_HAND, 2.0);
        // The template is built directly, with no registration.
        CECombatBehaviors<MobPatch<?>> template = TEMPLATE.X_AXE.build(fight.patch);
        // 4 is below the quarter-health line of 5, so canExecute holds. performExecute then sets
        // health to 0, and the target is expected dead afterwards.
        fight.target.setHealth(4.0F);
        template.tick();
        assertEquals(Animations.BIPED_SNEAK, fight.patch.getAnimation());
        assertFalse(fight.target.isAlive());
    }

    @Test
    void executeWinsOverEverythingAtAQuarterHealthOrLess() {
        Fight fight = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 2.0);
        // Health 5 also meets canEscape (5 ≤ 20/3 ≈ 6.67 with no food), so this shows execute is
        // picked over escape.
        fight.npc.setHealth(5.0F);
        fight.target.setHealth(5.0F);
        assertEquals(Animations.BIPED_SNEAK, fight.tick());
        // performExecute sets health to exactly 0.
        assertEquals(0.0F, fight.target.getHealth());

        Fight above = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 2.0);
        above.npc.setHealth(5.0F);
        // 5.1 is above 20/4, so canExecute fails and the target keeps its health.
        above.target.setHealth(5.1F);
        assertNotEquals(Animations.BIPED_SNEAK, above.tick());
        assertEquals(5.1F, above.target.getHealth());
    }

    @Test
    void escapeWhenLowWithNoFoodLeft() {
        Fight sword = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 2.0);
        // 6.6 is below 20/3 ≈ 6.67 and food is 0, so canEscape holds.
        sword.npc.setHealth(6.6F);
        StaticAnimation started = sword.tick();
        // Which escape runs depends on the seeded pick: a roll with the held item swapped to
        // BLOCK, or a 40-tick guard with the weapon still in hand.
        assertTrue(started == Animations.BIPED_ROLL_BACKWARD && sword.npc.held == PlayerNpc.Held.BLOCK
                || started == null && sword.patch.getGuardTicks() == 40 && sword.npc.held == PlayerNpc.Held.MELEE_WEAPON);

        Fight fist = new Fight(WeaponCategories.FIST, Styles.ONE_HAND, 2.0);
        fist.npc.setHealth(6.6F);
        started = fist.tick();
        // A roll here comes with performEscapeRunAway, 8 blocks away from 2, giving 10; the other
        // accepted outcome leaves the distance at 2.
        assertTrue(started == Animations.BIPED_ROLL_BACKWARD && Math.abs(fist.distance() - 10.0) < 1e-4
                || started == Animations.BIPED_SNEAK && fist.distance() == 2.0);

        Fight notLow = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 2.0);
        // 6.7 is above 6.67, so there is no escape, though some other root still starts.
        notLow.npc.setHealth(6.7F);
        started = notLow.tick();
        assertNotNull(started);
        assertNotEquals(Animations.BIPED_ROLL_BACKWARD, started);

        Fight fed = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 2.0);
        fed.npc.setHealth(6.6F);
        // With food, canEscape fails and eating runs instead: food goes from 1 to 0, and health
        // 6.6 plus 4 gives 10.6.
        fed.npc.food = 1;
        fed.tick();
        assertEquals(0, fed.npc.food);
        assertEquals(10.6F, fed.npc.getHealth(), 1e-4);
    }

    @Test
    void eatingOnlyAtOrBelowTwoThirdsHealthWithFood() {
        Fight hurt = new Fight(WeaponCategories.GREATSWORD, Styles.TWO_HAND, 2.0);
        // 13.3 is under two thirds of 20 (13.33), so eating runs, taking food from 3 to 2 and
        // health to 17.3.
        hurt.npc.setHealth(13.3F);
        hurt.npc.food = 3;
        assertEquals(Animations.BIPED_ROLL_BACKWARD, hurt.tick());
        assertEquals(2, hurt.npc.food);
        assertEquals(17.3F, hurt.npc.getHealth(), 1e-4);

        Fight full = new Fight(WeaponCategories.GREATSWORD, Styles.TWO_HAND, 2.0);
        full.npc.setHealth(19.0F);
        full.npc.food = 3;
        // At 19 health no tick in 40 eats, so food stays at 3.
        for (int tick = 0; tick < 40; tick++) {
            full.tick();
        }
        assertEquals(3, full.npc.food);

        Fight barelyAbove = new Fight(WeaponCategories.GREATSWORD, Styles.TWO_HAND, 2.0);
        // 13.4 is just over 13.33, so no food is eaten.
        barelyAbove.npc.setHealth(13.4F);
        barelyAbove.npc.food = 3;
        barelyAbove.tick();
        assertEquals(3, barelyAbove.npc.food);
    }

    /** The fist set waits while the NPC heals: nothing starts until its 32 healing ticks are over. */
    @Test
    void fistDoesNotAttackWhileHealing() {
        Fight fist = new Fight(WeaponCategories.FIST, Styles.ONE_HAND, 2.0);
        // Health 10 with two food: the first tick eats (10 to 14) and sets healingTicks to 32.
        fist.npc.setHealth(10.0F);
        fist.npc.food = 2;
        assertEquals(Animations.BIPED_ROLL_BACKWARD, fist.tick());
        assertEquals(14.0F, fist.npc.getHealth());
        // Each patch tick lowers healingTicks by one before the set runs. Tick 2 sees 31 and tick
        // 32 sees 1, so canAttackWhileNotHealing first holds on tick 33. Guard ticks stay 0
        // throughout, so the wait is not a guard.
        for (int tick = 2; tick <= 32; tick++) {
            assertNull(fist.tick(), "tick " + tick);
            assertEquals(0, fist.patch.getGuardTicks());
        }
        assertNotNull(fist.tick());
    }

    @Test
    void bowSwapBetweenSevenAndFourteenBlocksWithArrows() {
        // Both ends of the band count, and the swap comes with a roll in either direction.
        for (double distance : new double[] {7.0, 14.0}) {
            Fight fight = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, distance);
            fight.npc.arrows = 16;
            StaticAnimation started = fight.tick();
            assertTrue(started == Animations.BIPED_ROLL_BACKWARD || started == Animations.BIPED_ROLL_FORWARD);
            assertEquals(PlayerNpc.Held.BOW, fight.npc.held, "at " + distance);
        }
        // Just outside the band the NPC keeps its melee weapon.
        for (double distance : new double[] {6.9, 14.1}) {
            Fight fight = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, distance);
            fight.npc.arrows = 16;
            fight.tick();
            assertEquals(PlayerNpc.Held.MELEE_WEAPON, fight.npc.held, "at " + distance);
        }
        // Inside the band but with no arrows, canSwapToBow fails.
        Fight noArrows = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 10.0);
        noArrows.tick();
        assertEquals(PlayerNpc.Held.MELEE_WEAPON, noArrows.npc.held);
    }

    @Test
    void pearlToAFarTargetAndAwayFromANearOne() {
        Fight far = new Fight(WeaponCategories.TACHI, Styles.TWO_HAND, 30.0);
        far.npc.enderPearls = 2;
        // With 2 pearls canThrowEnderPearl holds; the throw uses one and moves the NPC 29 of the
        // 30 blocks, leaving 1.
        assertEquals(AVAnimations.CASTING_ONE_HAND_TOP, far.tick());
        assertEquals(1, far.npc.enderPearls);
        assertEquals(1.0, far.distance(), 1e-4);

        Fight noPearls = new Fight(WeaponCategories.TACHI, Styles.TWO_HAND, 30.0);
        // Without pearls, the tachi starts nothing from 30 blocks in 20 ticks and does not move.
        for (int tick = 0; tick < 20; tick++) {
            assertNull(noPearls.tick());
        }
        assertEquals(30.0, noPearls.distance());

        // Seed 0 picks the away pearl at 2 blocks: moving 16 blocks away gives 18.
        Fight near = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 2.0, 0L);
        near.npc.enderPearls = 2;
        assertEquals(AVAnimations.CASTING_ONE_HAND_TOP, near.tick());
        assertEquals(1, near.npc.enderPearls);
        assertEquals(18.0, near.distance(), 1e-4);
    }

    /** Seed 4128 opens the dagger's basic combo; each later step is the one next behaviour that holds. */
    @Test
    void chainFollowsNextBehavioursWhileTheirConditionsHold() {
        // Each tick of the chain starts the next animation in order, AUTO1 through AUTO5.
        Fight fight = new Fight(WeaponCategories.DAGGER, Styles.ONE_HAND, 2.0, 4128L);
        assertEquals(List.of(AnimationsX.DAGGER_AUTO1, AnimationsX.DAGGER_AUTO2, AnimationsX.DAGGER_AUTO3,
                ExtraAnimations.DAGGER_AUTO4, ExtraAnimations.DAGGER_AUTO5),
                List.of(fight.tick(), fight.tick(), fight.tick(), fight.tick(), fight.tick()));

        Fight broken = new Fight(WeaponCategories.DAGGER, Styles.ONE_HAND, 2.0, 4128L);
        broken.tick();
        broken.tick();
        assertEquals(AnimationsX.DAGGER_AUTO3, broken.tick());
        // At 4.5 blocks the next step's condition fails, so nothing starts and the chain breaks;
        // back at 2, a new root starts instead of resuming at AUTO4 or AUTO5.
        broken.target.x = 4.5;
        assertNull(broken.tick());
        broken.target.x = 2.0;
        StaticAnimation next = broken.tick();
        assertNotNull(next);
        assertNotEquals(ExtraAnimations.DAGGER_AUTO4, next);
        assertNotEquals(ExtraAnimations.DAGGER_AUTO5, next);
    }

    /** The bow root's maxCooldown is 120; another NPC built from the same set has its own cooldown. */
    @Test
    void maxCooldownKeepsARootFromStartingAgain() {
        Fight fight = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 10.0);
        fight.npc.arrows = 16;
        List<Integer> swaps = new ArrayList<>();
        // Held is reset to melee after each swap so that canSwapToBow holds again. Only the
        // cooldown then delays the next swap, from tick 1 to tick 121, 120 ticks later.
        for (int tick = 1; tick <= 125; tick++) {
            fight.tick();
            if (fight.npc.held == PlayerNpc.Held.BOW) {
                swaps.add(tick);
                fight.npc.held = PlayerNpc.Held.MELEE_WEAPON;
            }
            if (tick == 50) {
                // Built from the same registered builder during the first NPC's cooldown, this
                // NPC's own set swaps at once.
                Fight other = new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 10.0);
                other.npc.arrows = 16;
                other.tick();
                assertEquals(PlayerNpc.Held.BOW, other.npc.held);
            }
        }
        assertEquals(List.of(1, 121), swaps);
    }

    /** The tachi comment: at distance 6 only the jump root starts among those gated by canPerformNormalAttackLogic. */
    @Test
    void tachiAtSixBlocksOnlyJumps() {
        Fight fight = new Fight(WeaponCategories.TACHI, Styles.TWO_HAND, 6.0);
        // jump clears onGround and moves the NPC 3 blocks toward the target, from 6 to 3.
        assertEquals(Animations.BIPED_JUMP, fight.tick());
        assertFalse(fight.npc.onGround);
        assertEquals(3.0, fight.distance(), 1e-4);
        // Puts the target 6 blocks away again. Although each patch tick lands the NPC again,
        // nothing is expected to start in the next 40 ticks.
        fight.target.x += 3.0;
        for (int tick = 0; tick < 40; tick++) {
            assertNull(fight.tick());
        }
    }

    @Test
    void guardHoldsTheNpcForItsTicks() {
        Fight fight = new Fight(WeaponCategories.LONGSWORD, Styles.TWO_HAND, 20.0);
        // Health 5 meets canEscape, and at 20 blocks the escape taken is a 40-tick guard, which
        // starts no animation.
        fight.npc.setHealth(5.0F);
        assertNull(fight.tick());
        assertEquals(40, fight.patch.getGuardTicks());
        fight.target.x = 2.0;
        // Nothing starts during the guard, even with the target moved to 2; ticks 2 to 41 use up
        // all 40.
        for (int tick = 2; tick <= 41; tick++) {
            assertNull(fight.tick(), "tick " + tick);
        }
        assertEquals(0, fight.patch.getGuardTicks());
        // Once the guard ends, either an animation starts or a new guard begins, since health is
        // still low.
        assertTrue(fight.tick() != null || fight.patch.getGuardTicks() == 40);
    }

    @Test
    void fistSwapsABowBackToItsMeleeWeapon() {
        Fight fight = new Fight(WeaponCategories.FIST, Styles.ONE_HAND, 2.0);
        // isWrongWeapon holds for anything but the melee weapon; the fist set swaps back and plays
        // BIPED_SNEAK.
        fight.npc.held = PlayerNpc.Held.BOW;
        assertEquals(Animations.BIPED_SNEAK, fight.tick());
        assertEquals(PlayerNpc.Held.MELEE_WEAPON, fight.npc.held);
    }

    @Test
    void nothingStartsWithoutATargetInReachOrASet() {
        Fight noTarget = new Fight(WeaponCategories.SWORD, Styles.TWO_HAND, 2.0);
        // With no target, canPerformNormalAttackLogic and canExecute both fail.
        noTarget.npc.setTarget(null);
        // At 60 blocks neither pearls nor arrows lead to a start, and the bow band ends at 14.
        Fight beyond = new Fight(WeaponCategories.SWORD, Styles.TWO_HAND, 60.0);
        beyond.npc.enderPearls = 2;
        beyond.npc.arrows = 16;
        Fight noSet = new Fight(WeaponCategories.AXE, Styles.TWO_HAND, 2.0);
        assertFalse(noSet.patch.hasCombatBehaviors());
        for (int tick = 0; tick < 20; tick++) {
            assertNull(noTarget.tick());
            assertNull(beyond.tick());
            assertNull(noSet.tick());
        }
        // Neither of these started a guard either.
        assertEquals(0, noTarget.patch.getGuardTicks() + beyond.patch.getGuardTicks());
    }

    /** Among roots of one priority the pick follows weight: combos (40 of 107) far outnumber kicks (2). */
    @Test
    void rootsOfOnePriorityArePickedByWeight() {
        // A fixed outer seed, so the 1000 fight seeds and the counts repeat.
        Random seeds = new Random(42L);
        int combos = 0;
        int kicks = 0;
        for (int fight = 0; fight < 1000; fight++) {
            // String.valueOf turns a null first tick into "null", which matches neither prefix.
            String first = String.valueOf(new Fight(WeaponCategories.SWORD, Styles.ONE_HAND, 2.0, seeds.nextLong()).tick());
            combos += first.startsWith("AnimationsX.SWORD_AUTO") || first.startsWith("ExtraAnimations.SWORD_AUTO") ? 1 : 0;
            kicks += first.startsWith("EFKickAnimations.") ? 1 : 0;
        }
        // By weight, combos should open about 374 of 1000 fights (40/107) and kicks about 19
        // (2/107); the bounds leave slack.
        assertTrue(combos > 300, "combo openings: " + combos);
        assertTrue(kicks < 50, "kick openings: " + kicks);
    }
}
