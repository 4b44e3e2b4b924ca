// Stand-in for the host mod's PlayerNpcPatch: it keeps the combat set registered for each weapon
// category and style, and drives its NPC with the set for the NPC's weapon.
package com.elrevan.annoyingvillagers.entity;

import java.util.EnumMap;
import java.util.Map;

import net.shelmarow.combat_evolution.ai.CECombatBehaviors;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class PlayerNpcPatch extends MobPatch<PlayerNpc> {
    private static final Map<CapabilityItem.WeaponCategories, Map<CapabilityItem.Styles, CECombatBehaviors.Builder<MobPatch<?>>>> WEAPON_BEHAVIORS =
            new EnumMap<>(CapabilityItem.WeaponCategories.class);

    private final CECombatBehaviors<MobPatch<?>> combatBehaviors;

    public PlayerNpcPatch(PlayerNpc npc) {
        super(npc);
        CECombatBehaviors.Builder<MobPatch<?>> builder =
                WEAPON_BEHAVIORS.getOrDefault(npc.weaponCategory, Map.of()).get(npc.weaponStyle);
        this.combatBehaviors = builder == null ? null : builder.build(this);
    }

    public static void registerWeaponBehaviors(CapabilityItem.WeaponCategories category, CapabilityItem.Styles style,
            CECombatBehaviors.Builder<MobPatch<?>> builder) {
        WEAPON_BEHAVIORS.computeIfAbsent(category, key -> new EnumMap<>(CapabilityItem.Styles.class)).put(style, builder);
    }

    public boolean hasCombatBehaviors() {
        return this.combatBehaviors != null;
    }

    /** One game tick: healing counts down, the NPC lands, last tick's animation ends, the set ticks. */
    public void tick() {
        PlayerNpc npc = this.getOriginal();
        npc.healingTicks = Math.max(0, npc.healingTicks - 1);
        npc.onGround = true;
        this.clearAnimation();
        if (this.combatBehaviors != null) {
            this.combatBehaviors.tick();
        }
    }
}
