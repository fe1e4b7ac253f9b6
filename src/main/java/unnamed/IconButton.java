/*
 * Button built from parts through three equivalent factories, exposing selected and action
 * properties and recording flat, source and icon-source settings.
 */
package unnamed;

public class IconButton extends Component {

    public static IconButton create(Object... parts) {
        return new IconButton().with(parts);
    }

    public Prop selectedTarget() {
        return prop("selected");
    }

    public void setFlat(boolean value) {
        put("flat", value);
    }

    public static IconButton withIcon(Object... parts) {
        return new IconButton().with(parts);
    }

    public void setSource(Object value) {
        put("source", value);
        // The source is both recorded and connected to the selected property, so it drives
        // selection from here on.
        connect(prop("selected"), value);
    }

    public Component asComponent() {
        return this;
    }

    public Prop getAction() {
        return prop("action");
    }

    public void setIconSource(java.util.function.Function<Object, Object> source) {
        put("iconSource", source);
        // Only when the "args" setting is already a List: its first element is resolved, passed
        // through the source function, resolved again and its string form used as the icon, so the
        // list needs at least one element.
        if (getSetting("args") instanceof java.util.List<?> args) {
            setIcon(String.valueOf(valueOf(source.apply(valueOf(args.get(0))))));
        }
    }

    public static IconButton of(Object... parts) {
        return new IconButton().with(parts);
    }
}
