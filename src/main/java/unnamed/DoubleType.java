package unnamed;

public class DoubleType {
}
