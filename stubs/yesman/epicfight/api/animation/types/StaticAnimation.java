// Stand-in for Epic Fight's StaticAnimation: an animation known only by its name.
package yesman.epicfight.api.animation.types;

public class StaticAnimation {
    private final String name;

    public StaticAnimation(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
