package unnamed;

public class TimeEvent extends AbstractNode {
    public static TimeEvent createFixed(Object... parts) {
        return new TimeEvent().with(parts);
    }

    public static TimeEvent create(Object... parts) {
        return new TimeEvent().with(parts);
    }

    public static TimeEvent of(Object... parts) {
        return new TimeEvent().with(parts);
    }

    public Prop getCell() {
        return prop("cell");
    }
}
