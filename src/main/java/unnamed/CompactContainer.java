/*
 * Builds horizontal or vertical Containers with the given spacing and with the fill setting turned
 * off, so children are not stretched by fill; the class itself cannot be instantiated.
 */
package unnamed;

public final class CompactContainer {
    private CompactContainer() {
    }

    public static Container horizontal(int spacing) {
        Container container = Container.horizontal(spacing);
        container.setFill(false);
        return container;
    }

    public static Container vertical(int spacing) {
        Container container = Container.vertical(spacing);
        container.setFill(false);
        return container;
    }
}
