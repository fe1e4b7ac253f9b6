/*
 * Component configured through keyed properties: the item renderer is stored under "itemRenderer"
 * and the button content under "buttonContent".
 */
package unnamed;

public class DeviceBar extends Component {
    public static DeviceBar create() {
        return new DeviceBar();
    }

    public void setItemRenderer(ItemRenderer renderer) {
        put("itemRenderer", renderer);
    }

    public void setButtonContent(Component content) {
        put("buttonContent", content);
    }
}
