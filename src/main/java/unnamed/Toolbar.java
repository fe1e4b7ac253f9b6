/*
 * Toolbar component built from parts. It stores collapsibility, display and bounds as settings,
 * and build returns the toolbar itself.
 */
package unnamed;

public class Toolbar extends Component {

    public static Toolbar create(Object... parts) {
        return new Toolbar().with(parts);
    }

    public void setCollapsible(boolean value) {
        put("collapsible", value);
    }

    public void setDisplay(Object value) {
        put("display", value);
    }

    public Component getToggleButton() {
        // Created on first request and cached in settings, so later calls return the same button.
        Object button = settings.computeIfAbsent("toggleButton", k -> ButtonBuilder.create());
        return (Component) button;
    }

    public void setBounds(Bounds bounds) {
        put("bounds", bounds);
    }

    public Component build() {
        return this;
    }
}
