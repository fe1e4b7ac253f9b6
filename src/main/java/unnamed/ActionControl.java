package unnamed;

public class ActionControl extends Component {

    public static ActionControl create(Object... parts) {
        return new ActionControl().with(parts);
    }
}
