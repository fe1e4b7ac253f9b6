/*
 * Holds loop settings: an enabled flag that starts false, and a range whose start and length
 * properties are created null and then set to 0.0 and 4.0 by the Range constructor.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;

public class Loop {
    private final BooleanProperty enabled = new BooleanProperty(false, 0);
    private final Range range = new Range();

    public BooleanProperty enabledProperty() {
        return enabled;
    }

    public Range getRange() {
        return range;
    }

    public static class Range {
        private final Component.Prop start = new Component.Prop(null);
        private final Component.Prop length = new Component.Prop(null);

        public Range() {
            start.set(0.0);
            length.set(4.0);
        }

        public Component.Prop startProperty() {
            return start;
        }

        public Component.Prop lengthProperty() {
            return length;
        }
    }
}
