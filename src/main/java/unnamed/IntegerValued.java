package unnamed;

public class IntegerValued {
}
