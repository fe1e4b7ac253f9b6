/*
 * Slider component whose setters store each value in the component under a fixed key, and whose
 * create applies the given parts through with.
 */
package unnamed;

public class RangeSlider extends Component {

    public static RangeSlider create(Object... parts) {
        return new RangeSlider().with(parts);
    }

    public void setActive(boolean value) {
        put("active", value);
    }

    public void setMaximum(double value) {
        put("maximum", value);
    }

    public void setMinimum(double value) {
        put("minimum", value);
    }

    public void setValueRange(Object value) {
        put("valueRange", value);
    }

    /**
     * Returns this same instance, so no separate object is built.
     */
    public Component build() {
        return this;
    }
}
