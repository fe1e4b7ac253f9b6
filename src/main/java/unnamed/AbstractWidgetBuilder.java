package unnamed;

public class AbstractWidgetBuilder extends Component {

    public static AbstractWidgetBuilder createValueWidget(Object... parts) {
        return new AbstractWidgetBuilder().with(parts);
    }
}
