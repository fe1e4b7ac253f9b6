package unnamed;

public class BooleanCondition {
}
