package unnamed;

public class IntRangeFormatter {
}
