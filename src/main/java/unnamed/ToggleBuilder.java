/*
 * Toggle component configured with a size, an icon and an alternate icon. build returns its
 * selected property rather than the component itself.
 */
package unnamed;

public class ToggleBuilder extends Component {
    public static ToggleBuilder create() {
        return new ToggleBuilder();
    }

    public void setSize(Sizes size) {
        put("size", size);
    }

    public void setIcon(String icon) {
        put("icon", icon);
    }

    public void setAltIcon(String icon) {
        put("altIcon", icon);
    }

    public Prop build() {
        return prop("selected");
    }
}
