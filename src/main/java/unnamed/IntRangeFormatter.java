package unnamed;

public class IntRangeFormatter {
    private final IntRange range;

    public IntRangeFormatter(IntRange range) {
        this.range = range;
    }
}
