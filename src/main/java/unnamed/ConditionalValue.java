package unnamed;

public class ConditionalValue {
}
