/*
 * Runs one fight from the command line and prints one status line per tick. It reads the weapon
 * category and style and then the optional numbers, and registers the combat sets by constructing
 * the mod's entry class. It then builds an NPC with the requested health and kit, places a target
 * along x and makes the NPC's patch. The entry class must be constructed before the patch, because
 * the patch shown here picks its set when it is built. If no set exists for the pair, it says so
 * and stops before the first tick.
 */
import java.util.Arrays;

import com.elrevan.annoyingvillagers.entity.PlayerNpc;
import com.elrevan.annoyingvillagers.entity.PlayerNpcPatch;
import com.elrevan.annoyingvillagers_epicfightx.AnnoyingVillagersEpicFightX;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.world.capabilities.item.CapabilityItem.Styles;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

/**
 * Plays the host's part for one fight: starts the mod as Forge would, spawns a player-like NPC with
 * the weapon and kit from the arguments and a target straight ahead, then ticks the NPC and prints
 * one line a tick.
 *
 * Arguments: CATEGORY STYLE [distance=2] [ticks=20] [npcHealth=20] [targetHealth=20] [food=0]
 * [pearls=0] [arrows=0]
 */
public class NpcFight {
    public static void main(String[] args) {
        // Category and style have no defaults. Each optional value is read only when its position
        // is present, so food (index 6) can't be given without npcHealth and targetHealth before
        // it.
        if (args.length < 2) {
            System.out.println("usage: CATEGORY STYLE [distance=2] [ticks=20] [npcHealth=20] [targetHealth=20]"
                    + " [food=0] [pearls=0] [arrows=0]");
            System.exit(1);
        }
        // Names must match the enum constants exactly, case included, as in SWORD ONE_HAND. A
        // malformed number in a later argument throws NumberFormatException and ends the run.
        WeaponCategories category = parse(WeaponCategories.class, args[0], "weapon category");
        Styles style = parse(Styles.class, args[1], "style");
        double distance = args.length > 2 ? Double.parseDouble(args[2]) : 2.0;
        int ticks = args.length > 3 ? Integer.parseInt(args[3]) : 20;

        // Must come before new PlayerNpcPatch below, since the constructor fills the registry the
        // patch reads when it is built.
        new AnnoyingVillagersEpicFightX();
        PlayerNpc npc = new PlayerNpc(category, style);
        npc.setHealth(args.length > 4 ? Float.parseFloat(args[4]) : 20.0F);
        npc.food = args.length > 6 ? Integer.parseInt(args[6]) : 0;
        npc.enderPearls = args.length > 7 ? Integer.parseInt(args[7]) : 0;
        npc.arrows = args.length > 8 ? Integer.parseInt(args[8]) : 0;
        LivingEntity target = new LivingEntity(20.0F);
        // Only the target is placed, on the x axis at the requested distance; the NPC stays where
        // it was created.
        target.x = distance;
        target.setHealth(args.length > 5 ? Float.parseFloat(args[5]) : 20.0F);
        npc.setTarget(target);

        PlayerNpcPatch patch = new PlayerNpcPatch(npc);
        // Pairs the mod does not register, such as AXE with TWO_HAND, get no set, so ticking would
        // never start anything.
        if (!patch.hasCombatBehaviors()) {
            System.out.println("The NPC has no combat behaviour for " + category + " " + style + ".");
            return;
        }
        for (int tick = 1; tick <= ticks; tick++) {
            // Sampled before the tick so that a rise marks a guard begun this tick; a guard
            // already running does not raise the count and prints as nothing.
            int guardBefore = patch.getGuardTicks();
            patch.tick();
            // An animation wins the label, so a tick that starts both an animation and a guard
            // prints only the animation.
            String started = patch.getAnimation() != null ? patch.getAnimation().toString()
                    : patch.getGuardTicks() > guardBefore ? "guard " + patch.getGuardTicks() + " ticks" : "nothing";
            System.out.printf("tick %3d  %-44s distance %6.2f  npc %4.1f  target %4.1f  holds %-12s food %d  pearls %d%n",
                    tick, started, npc.distanceTo(target), npc.getHealth(), target.getHealth(), npc.held, npc.food,
                    npc.enderPearls);
        }
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown name; the catch lists the valid
     * constants and exits with status 1. The return after System.exit is never reached, and is
     * there only because Java requires every path to return a value.
     */
    private static <E extends Enum<E>> E parse(Class<E> type, String name, String what) {
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            System.out.println("Unknown " + what + " " + name + "; valid: " + Arrays.toString(type.getEnumConstants()));
            System.exit(1);
            return null;
        }
    }
}
