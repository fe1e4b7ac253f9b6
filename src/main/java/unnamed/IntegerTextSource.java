package unnamed;

public class IntegerTextSource {
}
