package unnamed;

public class FloatRangeFormatter {
    private final FloatRange range;

    public FloatRangeFormatter(FloatRange range) {
        this.range = range;
    }
}
