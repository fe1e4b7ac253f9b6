/*
 * Looks up panel and list styles from the default theme by their fixed style names. The result is
 * the same whichever component the provider was created for.
 */
package unnamed;

public final class SkinProvider {
    private final Component component;

    private SkinProvider(Component component) {
        this.component = component;
    }

    public static SkinProvider of(Component component) {
        return new SkinProvider(component);
    }

    public Style getSkin() {
        return Theme.getDefault().get("Panel");
    }

    public Style getListSkin() {
        return Theme.getDefault().get("List");
    }
}
