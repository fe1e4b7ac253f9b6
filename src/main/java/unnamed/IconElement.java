/*
 * Component storing an icon name, with its enabled property reachable through getEnabledTarget.
 */
package unnamed;

public class IconElement extends Component {
    public static IconElement create(String icon) {
        IconElement element = new IconElement();
        element.put("icon", icon);
        return element;
    }

    public Prop getEnabledTarget() {
        return enabledProperty();
    }
}
