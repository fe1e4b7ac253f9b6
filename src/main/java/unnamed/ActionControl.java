/*
 * Component whose value property is connected to a given target, and which stores a command value
 * under "command".
 */
package unnamed;

public class ActionControl extends Component {

    public static ActionControl create(Object... parts) {
        return new ActionControl().with(parts);
    }

    public void setTarget(Prop target) {
        connect(valueProperty(), target);
    }

    public void setCommand(Object value) {
        put("command", value);
    }
}
