// Stand-in for Epic Fight's CapabilityItem: only the weapon categories and styles this project uses.
package yesman.epicfight.world.capabilities.item;

public class CapabilityItem {
    public enum WeaponCategories {
        AXE, DAGGER, FIST, GREATSWORD, LONGSWORD, SPEAR, SWORD, TACHI, UCHIGATANA
    }

    public enum Styles {
        ONE_HAND, TWO_HAND
    }
}
