/*
 * Named configuration value that also acts as a Context, passing session, project and action
 * lookups to one shared static SessionContext. Every factory method creates a new instance, so two
 * instances with the same name are still distinct objects. Within this class the name is read only
 * by toString.
 */
package unnamed;

public final class Defaults extends Sizes implements Config, LayoutNode, Focus, Renderer, Title, Source, Context, ValueHolder {
    public static final Defaults EMPTY = new Defaults("empty");

    /**
     * Shared by all instances, so every Defaults sees the same session and project.
     */
    private static final SessionContext CONTEXT = new SessionContext();

    private final String name;

    private Defaults(String name) {
        this.name = name;
    }

    public Session getSession() {
        return CONTEXT.getSession();
    }

    public Project getProject() {
        return CONTEXT.getProject();
    }

    public Action action(ParamKey key) {
        return CONTEXT.action(key);
    }

    public Action getAction(ParamKey key) {
        return CONTEXT.getAction(key);
    }

    /**
     * get, create, instance and qSq all produce the name "default", while size and sizeSpec both
     * produce "size".
     */
    public static Defaults get() {
        return new Defaults("default");
    }

    public static Defaults create() {
        return new Defaults("default");
    }

    public static Defaults instance() {
        return new Defaults("default");
    }

    public static Defaults sizing() {
        return new Defaults("sizing");
    }

    public static Defaults size() {
        return new Defaults("size");
    }

    public static Defaults sizeSpec() {
        return new Defaults("size");
    }

    public static Defaults controlSize() {
        return new Defaults("control");
    }

    public static Defaults chooserWidth() {
        return new Defaults("chooser");
    }

    public static Defaults fill() {
        return new Defaults("fill");
    }

    public static Defaults step() {
        return new Defaults("step");
    }

    public static Defaults layoutData() {
        return new Defaults("layout");
    }

    public static Defaults panelStyle() {
        return new Defaults("panel");
    }

    public static Defaults qSq() {
        return new Defaults("default");
    }

    /**
     * For example, Defaults.controlSize() prints as control.
     */
    @Override
    public String toString() {
        return name;
    }
}
