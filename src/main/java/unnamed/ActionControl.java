package unnamed;

public class ActionControl extends Component {

    public static ActionControl create(Object... parts) {
        return new ActionControl().with(parts);
    }

    public void setTarget(Object value) {
        put("target", value);
    }

    public void setCommand(Object value) {
        put("command", value);
    }
}
