// Stand-in for the Epic Fight X extra animation holder.
// Holds only the constants this project uses, each an animation named after its holder and field.
package com.asanginxst.epicfightx.gameassets.animations;

import yesman.epicfight.api.animation.types.StaticAnimation;

public class ExtraAnimations {
    /**
     * Each constant here is only a named object with no keyframes or armature behind it, unlike
     * Epic Fight, where a StaticAnimation is built from an animation resource path and an armature
     * and plays loaded keyframe data.
     */
    public static final StaticAnimation AXE_AUTO3 = new StaticAnimation("ExtraAnimations.AXE_AUTO3");
    public static final StaticAnimation AXE_AUTO4 = new StaticAnimation("ExtraAnimations.AXE_AUTO4");
    public static final StaticAnimation AXE_AUTO5 = new StaticAnimation("ExtraAnimations.AXE_AUTO5");
    public static final StaticAnimation DAGGER_AUTO4 = new StaticAnimation("ExtraAnimations.DAGGER_AUTO4");
    public static final StaticAnimation DAGGER_AUTO5 = new StaticAnimation("ExtraAnimations.DAGGER_AUTO5");
    public static final StaticAnimation FIST_AUTO4 = new StaticAnimation("ExtraAnimations.FIST_AUTO4");
    public static final StaticAnimation FIST_AUTO5 = new StaticAnimation("ExtraAnimations.FIST_AUTO5");
    public static final StaticAnimation GREATSWORD_AUTO3 = new StaticAnimation("ExtraAnimations.GREATSWORD_AUTO3");
    public static final StaticAnimation GREATSWORD_AUTO4 = new StaticAnimation("ExtraAnimations.GREATSWORD_AUTO4");
    public static final StaticAnimation GREATSWORD_AUTO5 = new StaticAnimation("ExtraAnimations.GREATSWORD_AUTO5");
    public static final StaticAnimation LONGSWORD_AUTO4 = new StaticAnimation("ExtraAnimations.LONGSWORD_AUTO4");
    public static final StaticAnimation LONGSWORD_AUTO5 = new StaticAnimation("ExtraAnimations.LONGSWORD_AUTO5");
    public static final StaticAnimation LONGSWORD_LIECHTENAUER_AUTO4 = new StaticAnimation("ExtraAnimations.LONGSWORD_LIECHTENAUER_AUTO4");
    public static final StaticAnimation LONGSWORD_LIECHTENAUER_AUTO5 = new StaticAnimation("ExtraAnimations.LONGSWORD_LIECHTENAUER_AUTO5");
    public static final StaticAnimation LONGSWORD_LIECHTENAUER_AUTO6 = new StaticAnimation("ExtraAnimations.LONGSWORD_LIECHTENAUER_AUTO6");
    public static final StaticAnimation LONGSWORD_TWOHAND_AIR_SLASH = new StaticAnimation("ExtraAnimations.LONGSWORD_TWOHAND_AIR_SLASH");
    public static final StaticAnimation LONGSWORD_TWOHAND_DASH = new StaticAnimation("ExtraAnimations.LONGSWORD_TWOHAND_DASH");
    public static final StaticAnimation SPEAR_ONEHAND_AUTO1 = new StaticAnimation("ExtraAnimations.SPEAR_ONEHAND_AUTO1");
    public static final StaticAnimation SPEAR_ONEHAND_AUTO2 = new StaticAnimation("ExtraAnimations.SPEAR_ONEHAND_AUTO2");
    public static final StaticAnimation SPEAR_TWOHAND_AUTO3 = new StaticAnimation("ExtraAnimations.SPEAR_TWOHAND_AUTO3");
    public static final StaticAnimation SPEAR_TWOHAND_AUTO4 = new StaticAnimation("ExtraAnimations.SPEAR_TWOHAND_AUTO4");
    public static final StaticAnimation SPEAR_TWOHAND_AUTO5 = new StaticAnimation("ExtraAnimations.SPEAR_TWOHAND_AUTO5");
    public static final StaticAnimation SPEAR_TWOHAND_DASH = new StaticAnimation("ExtraAnimations.SPEAR_TWOHAND_DASH");
    public static final StaticAnimation SWORD_AUTO4 = new StaticAnimation("ExtraAnimations.SWORD_AUTO4");
    public static final StaticAnimation SWORD_AUTO5 = new StaticAnimation("ExtraAnimations.SWORD_AUTO5");
    public static final StaticAnimation SWORD_DUAL_AUTO4 = new StaticAnimation("ExtraAnimations.SWORD_DUAL_AUTO4");
    public static final StaticAnimation SWORD_DUAL_AUTO5 = new StaticAnimation("ExtraAnimations.SWORD_DUAL_AUTO5");
    public static final StaticAnimation TACHI_AIR_SLASH = new StaticAnimation("ExtraAnimations.TACHI_AIR_SLASH");
    public static final StaticAnimation TACHI_AUTO4 = new StaticAnimation("ExtraAnimations.TACHI_AUTO4");
    public static final StaticAnimation TACHI_AUTO5 = new StaticAnimation("ExtraAnimations.TACHI_AUTO5");
    public static final StaticAnimation UCHIGATANA_AUTO4 = new StaticAnimation("ExtraAnimations.UCHIGATANA_AUTO4");
    public static final StaticAnimation UCHIGATANA_AUTO5 = new StaticAnimation("ExtraAnimations.UCHIGATANA_AUTO5");
}
