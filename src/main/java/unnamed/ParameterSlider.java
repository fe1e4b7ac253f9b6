/*
 * Creates a slider whose text is the node's name. valueTarget exposes its "value" property, which
 * create does not connect to the node.
 */
package unnamed;

public class ParameterSlider extends Component {
    public static ParameterSlider create(ParameterNode node) {
        ParameterSlider slider = new ParameterSlider();
        slider.setText(node.getName());
        return slider;
    }

    public Object valueTarget() {
        return prop("value");
    }
}
