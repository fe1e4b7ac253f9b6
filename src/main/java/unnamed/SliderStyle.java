/*
 * Style subclass whose constructor passes the fixed style name "slider" to Style.
 */
package unnamed;

public class SliderStyle extends Style {
    public SliderStyle() {
        super("slider");
    }
}
