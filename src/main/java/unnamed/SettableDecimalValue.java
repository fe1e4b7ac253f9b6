package unnamed;

public class SettableDecimalValue {
}
