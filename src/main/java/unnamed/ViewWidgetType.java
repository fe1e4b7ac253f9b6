/*
 * Widget type that also carries the view type info marker, forwarding name and id.
 */
package unnamed;

public class ViewWidgetType extends WidgetType implements ViewWidgetTypeInfo {
    public ViewWidgetType(String name, int id) {
        super(name, id);
    }
}
