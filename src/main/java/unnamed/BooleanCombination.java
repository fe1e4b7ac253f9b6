package unnamed;

public class BooleanCombination {
}
