/*
 * Shortcuts that return an empty horizontal or vertical Container.
 */
package unnamed;

public final class Containers {
    private Containers() {
    }

    public static Container row() {
        return Container.horizontal();
    }

    public static Container column() {
        return Container.vertical();
    }
}
