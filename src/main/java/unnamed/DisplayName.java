package unnamed;

/**
 * Name interface whose defaults report the value as toString() and reject setValue as read-only.
 */
public interface DisplayName {
    default Object getValue() {
        return toString();
    }

    default void setValue(String value) {
        throw new UnsupportedOperationException("read-only name " + this);
    }
}
