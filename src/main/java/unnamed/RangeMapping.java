package unnamed;

public class RangeMapping {
}
