package unnamed;

public class ConstantValue {
}
