/*
 * Slider component over a Range, with a range-mode flag and an optional format. The constructor
 * reads the enabler once to set the enabled state. Only when the range is also a Prop are its
 * bounds copied and the slider value connected to it; any other Range is just kept for getRange.
 */
package unnamed;

public class SliderWidget extends Component {
    private final Range range;
    private final boolean rangeMode;
    private SliderFormat format;

    public SliderWidget(Range range, boolean rangeMode, LoopModeValue enabler) {
        this.range = range;
        this.rangeMode = rangeMode;
        // A null enabler leaves the slider enabled; nothing in this class follows later changes to
        // the enabler.
        setEnabled(enabler == null || enabler.isEnabled());
        if (range instanceof Prop value) {
            setMinimum(range.getMin());
            setMaximum(range.getMax());
            connect(valueProperty(), value);
        }
    }

    /**
     * Also pushes the format's label onto the component, so a null format throws
     * NullPointerException here.
     */
    public void setFormat(SliderFormat format) {
        this.format = format;
        setLabel(format.label());
    }

    public SliderFormat getFormat() {
        return format;
    }

    public Range getRange() {
        return range;
    }

    public boolean isRangeMode() {
        return rangeMode;
    }
}
