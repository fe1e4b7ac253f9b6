package unnamed;

public class ReadOnlyValue {
}
