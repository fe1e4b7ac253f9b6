/*
 * Node type for time events. Its three factories all make the same with(parts) call on a new
 * instance.
 */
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

    @Override
    public TimeEvent getOwner() {
        // A nested event reports the enclosing TimeEvent as its owner. An event whose owner is of
        // another kind, or that has no owner, is its own owner.
        return super.getOwner() instanceof TimeEvent owner ? owner : this;
    }

    public void setValue(Object value) {
        valueProperty().set(value);
    }

    public TimeEventType getLabel() {
        return TimeEventType.DEFAULT;
    }

    /**
     * The cell is read from this node's property named cell.
     */
    public Prop getCell() {
        return prop("cell");
    }
}
