package unnamed;

/**
 * Document setting spec for widgets, forwarding all seven constructor arguments unchanged.
 */
public class WidgetInfo extends DocumentSettingSpec {
    public WidgetInfo(String name, int id, Object owner, String typeName, String key, boolean optional, int flags) {
        super(name, id, owner, typeName, key, optional, flags);
    }
}
