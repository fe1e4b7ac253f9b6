/*
 * Immutable pairing of a property key with an arbitrary value; neither is checked for null.
 */
package unnamed;

public class KeyValuePair {

    private final PropertyKey key;
    private final Object value;

    public KeyValuePair(final PropertyKey key, final Object value) {
        this.key = key;
        this.value = value;
    }

    public PropertyKey getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

}
