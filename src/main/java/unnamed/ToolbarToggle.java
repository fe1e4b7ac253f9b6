/*
 * Toolbar toggle built either from parts or from a setting property. The setting form uses the pin
 * icon and connects its selected state to the setting.
 */
package unnamed;

public class ToolbarToggle extends Component {
    public static ToolbarToggle create(Object... parts) {
        return new ToolbarToggle().with(parts);
    }

    public static ToolbarToggle create(Prop setting) {
        ToolbarToggle toggle = new ToolbarToggle();
        toggle.setIcon("pin.svg");
        connect(toggle.prop("selected"), setting);
        return toggle;
    }
}
