/*
 * Concrete ObservableValue with nothing added, so it can be created directly.
 */
package unnamed;

public class ObservableValueImpl extends ObservableValue {
}
