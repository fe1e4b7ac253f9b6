/*
 * Component that shows a track context with an enabled flag and holds a separate Adjustment
 * carrying a scale factor.
 */
package unnamed;

public class IconComponent extends Component {
    private final Adjustment adjustment = new Adjustment();

    public static IconComponent create(TrackContext context, boolean enabled) {
        IconComponent component = new IconComponent();
        component.setShownValue(context);
        component.setEnabled(enabled);
        return component;
    }

    /**
     * Returns the same instance on every call, so changes made through it persist.
     */
    public Adjustment getAdjustment() {
        return adjustment;
    }

    public static class Adjustment {
        /**
         * Starts at 1.0 until setScale changes it.
         */
        private float scale = 1.0f;

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}
