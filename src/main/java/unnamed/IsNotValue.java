package unnamed;

public class IsNotValue {
}
