// Stand-in for the host mod's player-like NPC: a mob that carries its kit as plain fields.
package com.elrevan.annoyingvillagers.entity;

import net.minecraft.world.entity.Mob;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class PlayerNpc extends Mob {
    /** What the NPC holds in its main hand. */
    public enum Held {
        MELEE_WEAPON, BOW, BLOCK
    }

    public final CapabilityItem.WeaponCategories weaponCategory;
    public final CapabilityItem.Styles weaponStyle;
    public Held held = Held.MELEE_WEAPON;
    public int food;
    public int enderPearls;
    public int arrows;
    public int healingTicks;

    public PlayerNpc(CapabilityItem.WeaponCategories weaponCategory, CapabilityItem.Styles weaponStyle) {
        super(20.0F);
        this.weaponCategory = weaponCategory;
        this.weaponStyle = weaponStyle;
    }
}
