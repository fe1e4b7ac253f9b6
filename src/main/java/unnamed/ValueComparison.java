package unnamed;

public class ValueComparison {
}
