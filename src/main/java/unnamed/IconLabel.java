/*
 * Component created empty, with an icon, or from arbitrary parts through with.
 */
package unnamed;

public class IconLabel extends Component {
    public IconLabel() {
    }

    public IconLabel(String icon) {
        setIcon(icon);
    }

    public static IconLabel create(Object... parts) {
        return new IconLabel().with(parts);
    }
}
