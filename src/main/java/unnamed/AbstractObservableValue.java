package unnamed;

public class AbstractObservableValue {
}
