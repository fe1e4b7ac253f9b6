package unnamed;

/**
 * The shared DEFAULT instance can stand in wherever any of its many implemented roles is expected.
 */
public class Kind extends WidgetContract.Target implements WidgetContract.StateAccessor, Route, WidgetContract.Layer, Owner, Mode, WidgetContract.Selection, State, Filter, Channel, WidgetContract.Track, ModelAccessor {
    public static final Kind DEFAULT = new Kind();
}
