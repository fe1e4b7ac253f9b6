package unnamed;

public class FloatRangeFormatter {
}
