// Stand-in for Epic Fight's animation holder.
// Holds only the constants this project uses, each an animation named after its holder and field.
package yesman.epicfight.gameasset;

import yesman.epicfight.api.animation.types.StaticAnimation;

/**
 * Nine StaticAnimation constants, created at class load; each name string is what
 * StaticAnimation.toString returns.
 */
public class Animations {
    public static final StaticAnimation BATTOJUTSU = new StaticAnimation("Animations.BATTOJUTSU");
    public static final StaticAnimation BATTOJUTSU_DASH = new StaticAnimation("Animations.BATTOJUTSU_DASH");
    public static final StaticAnimation BIPED_JUMP = new StaticAnimation("Animations.BIPED_JUMP");
    public static final StaticAnimation BIPED_ROLL_BACKWARD = new StaticAnimation("Animations.BIPED_ROLL_BACKWARD");
    public static final StaticAnimation BIPED_ROLL_FORWARD = new StaticAnimation("Animations.BIPED_ROLL_FORWARD");
    public static final StaticAnimation BIPED_SNEAK = new StaticAnimation("Animations.BIPED_SNEAK");
    public static final StaticAnimation DAGGER_DUAL_DASH = new StaticAnimation("Animations.DAGGER_DUAL_DASH");
    public static final StaticAnimation LONGSWORD_AUTO2 = new StaticAnimation("Animations.LONGSWORD_AUTO2");
    public static final StaticAnimation THE_GUILLOTINE = new StaticAnimation("Animations.THE_GUILLOTINE");
}
