package unnamed;

public class Kind extends StateAccessor implements Route, Owner, Mode, State, Filter, Channel, ModelAccessor {
    public static final Kind DEFAULT = new Kind("default");

    protected Kind(String name) {
        super(name);
    }
}
