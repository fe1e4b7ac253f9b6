package unnamed;

public class CompositeValue {
}
