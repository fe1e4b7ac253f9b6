/*
 * Slider component with a bipolar flag stored as a named entry; setMin and setMax forward to the
 * inherited minimum and maximum setters.
 */
package unnamed;

public class SliderField extends Component {
    public void setBipolar(boolean bipolar) {
        put("bipolar", bipolar);
    }

    public void setMin(double min) {
        setMinimum(min);
    }

    public void setMax(double max) {
        setMaximum(max);
    }
}
