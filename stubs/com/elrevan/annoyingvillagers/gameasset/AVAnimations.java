// Stand-in for the host mod's animation holder.
// Holds only the constants this project uses, each an animation named after its holder and field.
package com.elrevan.annoyingvillagers.gameasset;

import yesman.epicfight.api.animation.types.StaticAnimation;

/**
 * Seventeen StaticAnimation constants, created when the class loads; each name is used only by
 * StaticAnimation.toString, so the class carries no animation data.
 */
public class AVAnimations {
    public static final StaticAnimation AXE_FUN_SKILL = new StaticAnimation("AVAnimations.AXE_FUN_SKILL");
    public static final StaticAnimation AXE_HEAVY_AUTO_1 = new StaticAnimation("AVAnimations.AXE_HEAVY_AUTO_1");
    public static final StaticAnimation AXE_HEAVY_AUTO_2 = new StaticAnimation("AVAnimations.AXE_HEAVY_AUTO_2");
    public static final StaticAnimation CASTING_ONE_HAND_TOP = new StaticAnimation("AVAnimations.CASTING_ONE_HAND_TOP");
    public static final StaticAnimation DUAL_DANCING_EDGE = new StaticAnimation("AVAnimations.DUAL_DANCING_EDGE");
    public static final StaticAnimation DUAL_SWORD_DANCING_EDGE = new StaticAnimation("AVAnimations.DUAL_SWORD_DANCING_EDGE");
    public static final StaticAnimation FIST_DASH = new StaticAnimation("AVAnimations.FIST_DASH");
    public static final StaticAnimation FIST_LEFT = new StaticAnimation("AVAnimations.FIST_LEFT");
    public static final StaticAnimation FIST_UP = new StaticAnimation("AVAnimations.FIST_UP");
    public static final StaticAnimation GIANT_WHIRLWIND = new StaticAnimation("AVAnimations.GIANT_WHIRLWIND");
    public static final StaticAnimation KNIFE_CHECK = new StaticAnimation("AVAnimations.KNIFE_CHECK");
    public static final StaticAnimation SPEAR_THRUST = new StaticAnimation("AVAnimations.SPEAR_THRUST");
    public static final StaticAnimation SWORD_HEAVY_AUTO_1 = new StaticAnimation("AVAnimations.SWORD_HEAVY_AUTO_1");
    public static final StaticAnimation SWORD_HEAVY_AUTO_2 = new StaticAnimation("AVAnimations.SWORD_HEAVY_AUTO_2");
    public static final StaticAnimation SWORD_HEAVY_AUTO_3 = new StaticAnimation("AVAnimations.SWORD_HEAVY_AUTO_3");
    public static final StaticAnimation WHIRLWIND_KICK = new StaticAnimation("AVAnimations.WHIRLWIND_KICK");
    public static final StaticAnimation WHIRLWIND_KICK_LEFT = new StaticAnimation("AVAnimations.WHIRLWIND_KICK_LEFT");
}
