/*
 * Component builder with several factories: create and createCustom bind the selected property to
 * parts, of binds the value property, and forFlag and fromSource only apply the parts. getLayout
 * adds one column layout lazily, and build returns the builder itself.
 */
package unnamed;

public class NotificationBuilder extends Component {
    private Layout layout;

    public static NotificationBuilder create(Object... parts) {
        NotificationBuilder b = new NotificationBuilder().with(parts);
        for (Object part : parts) {
            // BooleanParameter is tested before Prop, so a part that is both binds through
            // asBooleanValue; every matching part is connected, not just the first.
            if (part instanceof BooleanParameter p) {
                connect(b.getSelectedProperty(), p.asBooleanValue());
            } else if (part instanceof Prop p) {
                connect(b.getSelectedProperty(), p);
            }
        }
        return b;
    }

    public static NotificationBuilder createCustom(Object... parts) {
        return create(parts);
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
        NotificationBuilder b = new NotificationBuilder().with(parts);
        for (Object part : parts) {
            if (part instanceof Prop p) {
                connect(b.valueProperty(), p);
            }
        }
        return b;
    }

    public void setDismissable(boolean value) {
        put("dismissable", value);
    }

    public void setMessage(String key, int count, String fileType) {
        // Formats the translation for key with count and fileType, then stores the result in
        // shownText.
        shownText = Translations.format(key, count, fileType);
    }

    public void setBody(Object value) {
        put("body", value);
    }

    public Component build() {
        return this;
    }

    public static NotificationBuilder fromSource(Object... parts) {
        return new NotificationBuilder().with(parts);
    }

    public Layout getLayout() {
        // Created on the first call and added as a child only once; later calls return the same
        // layout.
        if (layout == null) {
            layout = Layout.column();
            add(layout);
        }
        return layout;
    }
}
