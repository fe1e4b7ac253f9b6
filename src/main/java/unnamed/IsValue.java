package unnamed;

public class IsValue {
}
