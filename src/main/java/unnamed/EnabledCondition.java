package unnamed;

public class EnabledCondition {
}
