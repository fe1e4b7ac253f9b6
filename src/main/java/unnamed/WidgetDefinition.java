/*
 * Atom definition for widgets that shares one instance under many constant names and one field
 * list under several list names; it knows no fields itself.
 */
package unnamed;

public class WidgetDefinition<T> extends AtomDefinition implements WidgetAccessor, PropertyHolder, PropertyDescriptor, HitArea {
    /**
     * All seven constants point at this one object, built from the name alone, so identity
     * comparisons among them always hold.
     */
    public static final WidgetDefinition INSTANCE = new WidgetDefinition("widget");
    public static final WidgetDefinition BASE_TYPE = INSTANCE;
    public static final WidgetDefinition BASE_DEFINITION = INSTANCE;
    public static final WidgetDefinition DEFAULT = INSTANCE;
    public static final WidgetDefinition ROOT = INSTANCE;
    public static final WidgetDefinition BASE = INSTANCE;
    public static final WidgetDefinition SUPER_TYPE = INSTANCE;
    /**
     * One raw, mutable list shared by four constants; anything added through one name shows
     * through all the others.
     */
    public static final java.util.List BASE_FIELDS = new java.util.ArrayList();
    public static final java.util.List NODE_FIELDS = BASE_FIELDS;
    public static final java.util.List DEFAULT_PROPERTIES = BASE_FIELDS;
    public static final java.util.List defaultItems = BASE_FIELDS;
    public static final String STANDARD_KIND = "standard";

    public WidgetDefinition(String name, int id) {
        super(name, id);
    }

    protected WidgetDefinition(String name) {
        super(name);
    }

    /**
     * Stores the kind as the "kind" attribute; STANDARD_KIND is one value a caller can pass.
     */
    public void setKind(Object kind) {
        setAttribute("kind", kind);
    }

    /**
     * No field index is known at this level: this getter, the typed getter and setProperty always
     * throw IllegalArgumentException, e.g. index 3 fails with "unknown field 3".
     */
    public com.drarovan.ramona.core.ModelObject getProperty(AbstractNode a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.PropertyValue getProperty(T a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setProperty(T a0, int a1, com.drarovan.ramona.core.PropertyValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }
}
