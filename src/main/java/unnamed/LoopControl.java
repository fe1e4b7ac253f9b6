/*
 * Component bound to a clip parameter through its value property, with an editable flag and a
 * stored track; getField returns its enabled property.
 */
package unnamed;

public class LoopControl extends Component {
    public LoopControl(ClipParam param, boolean editable, Object track) {
        connect(valueProperty(), param);
        setEditable(editable);
        put("track", track);
    }

    public Prop getField() {
        return enabledProperty();
    }
}
