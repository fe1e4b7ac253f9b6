package unnamed;

public class BooleanWrapper {
}
