/*
 * Button component that is created showing the given part reference.
 */
package unnamed;

public class RoutingButton extends Component {
    public static RoutingButton create(PartRef part) {
        RoutingButton button = new RoutingButton();
        button.setShownValue(part);
        return button;
    }
}
