/*
 * Abstract base that stores an id and integer bounds, for subclasses that name their type and read
 * values from a context and store.
 */
package unnamed;

public abstract class RangedType {
    private final String id;
    private final int min;
    private final int max;

    protected RangedType(String id, int min, int max) {
        this.id = id;
        this.min = min;
        this.max = max;
    }

    public abstract String getTypeName();

    public abstract Object readValue(ReadContext descriptor, ValueStore dataStore);
}
