/*
 * Component that shows a PartRef as its value and keeps an integer variant as a setting.
 */
package unnamed;

public class IoButton extends Component {
    public static IoButton create(PartRef part) {
        IoButton button = new IoButton();
        button.setShownValue(part);
        return button;
    }

    public void setVariant(int variant) {
        put("variant", variant);
    }
}
