// Stand-in for the kick mod's animation holder.
// Holds only the constants this project uses, each an animation named after its holder and field.
package com.elrevan.efkick.gameasset;

import yesman.epicfight.api.animation.types.StaticAnimation;

public class EFKickAnimations {
    public static final StaticAnimation KICK_1 = new StaticAnimation("EFKickAnimations.KICK_1");
    public static final StaticAnimation KICK_2 = new StaticAnimation("EFKickAnimations.KICK_2");
    public static final StaticAnimation KICK_3 = new StaticAnimation("EFKickAnimations.KICK_3");
    public static final StaticAnimation KICK_4 = new StaticAnimation("EFKickAnimations.KICK_4");
    public static final StaticAnimation KICK_C = new StaticAnimation("EFKickAnimations.KICK_C");
    public static final StaticAnimation KICK_COMBO = new StaticAnimation("EFKickAnimations.KICK_COMBO");
    public static final StaticAnimation KICK_H = new StaticAnimation("EFKickAnimations.KICK_H");
    public static final StaticAnimation KICK_RUSH = new StaticAnimation("EFKickAnimations.KICK_RUSH");
}
