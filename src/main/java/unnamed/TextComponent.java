/*
 * A component that shows a TrackContext, has an enabled state, and owns one Adjustment for its
 * whole life.
 */
package unnamed;

public class TextComponent extends Component {
    private final Adjustment adjustment = new Adjustment();

    public static TextComponent create(TrackContext context, boolean enabled) {
        TextComponent component = new TextComponent();
        component.setShownValue(context);
        component.setEnabled(enabled);
        return component;
    }

    public Adjustment getAdjustment() {
        return adjustment;
    }

    public static class Adjustment {
        /**
         * Starts at 1.0f until setScale changes it.
         */
        private float scale = 1.0f;

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}
