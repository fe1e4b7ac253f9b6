/*
 * Passes every constructor argument unchanged to WidgetInfo and adds no state or behaviour.
 */
package unnamed;

public class SessionWidgetInfo extends WidgetInfo {
    public SessionWidgetInfo(String name, int id, Object owner, String typeName, String key, boolean optional, int flags) {
        super(name, id, owner, typeName, key, optional, flags);
    }
}
