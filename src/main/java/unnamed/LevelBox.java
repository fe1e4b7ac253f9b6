/*
 * Component pairing a level value with a child display that shows the same source as text.
 */
package unnamed;

public class LevelBox extends Component {
    private final Component valueDisplay = new Component();

    public static LevelBox create(com.drarovan.base.geom.Orientation orientation, boolean showScale) {
        LevelBox box = new LevelBox();
        box.put("orientation", orientation);
        box.put("scale", showScale);
        // The display child is added once, at creation.
        box.add(box.valueDisplay);
        return box;
    }

    /**
     * Connects both the box value and the display text to the same source.
     */
    public void setSource(Object source) {
        Component.connect(valueProperty(), source);
        Component.connect(valueDisplay.prop("text"), source);
    }

    /**
     * Wraps the same child in a new record on each call; records compare equal but are not shared.
     */
    public ValueDisplay getValueDisplay() {
        return new ValueDisplay(valueDisplay);
    }

    public record ValueDisplay(Component display) {
        public Prop visibilityProperty() {
            return display.visibleProperty();
        }
    }
}
