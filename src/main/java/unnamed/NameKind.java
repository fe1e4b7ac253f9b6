/*
 * Signal type with a shared DEFAULT instance; each instance owns one plain object, returned as its
 * name property.
 */
package unnamed;

public class NameKind extends AbstractSurfaceSignal implements ModelAccessor {
    public static final NameKind DEFAULT = new NameKind();

    private final Object nameProperty = new Object();

    public Object getNameProperty() {
        return nameProperty;
    }
}
