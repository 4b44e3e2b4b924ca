/*
 * Registers twelve combat sets with PlayerNpcPatch when the class is constructed, each under one
 * weapon category and style pair. The example and the tests construct it before building any
 * PlayerNpcPatch, because the patch shown here picks its set when it is built.
 */
package com.elrevan.annoyingvillagers_epicfightx;

import com.elrevan.annoyingvillagers.entity.PlayerNpcPatch;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXAxe;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXDagger;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXFist;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXGreatsword;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXLongsword;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXSpear;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXSword;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXTachi;
import com.elrevan.annoyingvillagers_epicfightx.combatbehaviour.PlayerNpcXUchigatana;

import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.world.capabilities.item.CapabilityItem.Styles;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

/**
 * The mod's start. Forge constructs it once; it hands each combat behaviour set to the host mod's
 * player-like NPC for the weapon category and style that the set drives.
 */
@Mod(AnnoyingVillagersEpicFightX.MODID)
public class AnnoyingVillagersEpicFightX {
    public static final String MODID = "annoyingvillagers_epicfightx";

    /**
     * Each pair appears once. NPCs with a pair that is not listed, such as AXE with TWO_HAND or
     * GREATSWORD with ONE_HAND, have no set, as the tests check for AXE with TWO_HAND.
     */
    public AnnoyingVillagersEpicFightX() {
        // The builders are shared static values. Each patch builds its own behaviours from them,
        // and the tests show that a second NPC keeps its own cooldown.
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.AXE, Styles.ONE_HAND, PlayerNpcXAxe.X_AXE);
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.DAGGER, Styles.ONE_HAND, PlayerNpcXDagger.X_DAGGER);
        // Dagger, spear and sword get a set for each style; two-handed dagger and sword use the
        // dual sets.
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.DAGGER, Styles.TWO_HAND, PlayerNpcXDagger.X_DUAL_DAGGER);
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.FIST, Styles.ONE_HAND, PlayerNpcXFist.X_FIST);
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.GREATSWORD, Styles.TWO_HAND, PlayerNpcXGreatsword.X_GREATSWORD);
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.LONGSWORD, Styles.TWO_HAND, PlayerNpcXLongsword.X_LONGSWORD);
        // One-handed spear uses the spear-and-shield set; two-handed spear uses the plain spear
        // set.
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.SPEAR, Styles.ONE_HAND, PlayerNpcXSpear.X_SPEAR_SHIELD);
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.SPEAR, Styles.TWO_HAND, PlayerNpcXSpear.X_SPEAR);
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.SWORD, Styles.ONE_HAND, PlayerNpcXSword.X_SWORD);
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.SWORD, Styles.TWO_HAND, PlayerNpcXSword.X_DUAL_SWORD);
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.TACHI, Styles.TWO_HAND, PlayerNpcXTachi.X_TACHI);
        PlayerNpcPatch.registerWeaponBehaviors(WeaponCategories.UCHIGATANA, Styles.TWO_HAND, PlayerNpcXUchigatana.X_UCHIGATANA);
    }
}
