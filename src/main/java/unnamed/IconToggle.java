/*
 * Component built from parts whose selected property can be connected to a toggle's source.
 */
package unnamed;

public class IconToggle extends Component {

    public static IconToggle create(Object... parts) {
        return new IconToggle().with(parts);
    }

    public void bindToggle(ToggleSource toggle) {
        connect(prop("selected"), toggle.getSource());
    }
}
