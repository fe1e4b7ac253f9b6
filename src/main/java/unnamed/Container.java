/*
 * Factory methods build a Container from its parts through with. Only vertical stores an
 * orientation entry; horizontal, layered and withSpacing build the same plain container.
 */
package unnamed;

public class Container extends Control {

    public static Container horizontal(Object... parts) {
        return new Container().with(parts);
    }

    public static Container layered(Object... parts) {
        return new Container().with(parts);
    }

    public void setPalette(Object value) {
        put("palette", value);
    }

    public static Container vertical(Object... parts) {
        Container container = new Container().with(parts);
        // The orientation lives under a string key.
        container.put("orientation", com.drarovan.base.geom.Orientation.VERTICAL);
        return container;
    }

    public static Container withSpacing(Object... parts) {
        return new Container().with(parts);
    }
}
