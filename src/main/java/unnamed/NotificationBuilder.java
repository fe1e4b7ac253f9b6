package unnamed;

public class NotificationBuilder extends Component {

    public static NotificationBuilder create(Object... parts) {
        return new NotificationBuilder().with(parts);
    }

    public static NotificationBuilder createCustom(Object... parts) {
        return new NotificationBuilder().with(parts);
    }

    public static NotificationBuilder forFlag(Object... parts) {
        return new NotificationBuilder().with(parts);
    }

    public Prop getActiveBinding() {
        return prop("active");
    }

    public Prop getSelectedProperty() {
        return prop("selected");
    }

    public static NotificationBuilder of(Object... parts) {
        return new NotificationBuilder().with(parts);
    }

    public void setDismissable(boolean value) {
        put("dismissable", value);
    }

    public void setMessage(Object a0, int a1, Object a2) {
        put("message", java.util.Arrays.asList(a0, a1, a2));
    }
}
