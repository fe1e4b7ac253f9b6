/*
 * Widget definition with one shared SESSION_BASE instance built by the private constructor, and
 * getInfo always returns null.
 */
package unnamed;

public class SessionWidgetType extends WidgetDefinition {
    public static final SessionWidgetType SESSION_BASE = new SessionWidgetType();

    private SessionWidgetType() {
        super("session_widget");
    }

    protected SessionWidgetType(String name, int id) {
        super(name, id);
    }

    public WidgetInfo getInfo() {
        return null;
    }
}
