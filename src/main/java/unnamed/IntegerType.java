/*
 * Ranged type named "int" that reads its values as Integer from an integer value store.
 */
package unnamed;

public class IntegerType extends RangedType
{
    public IntegerType(final String id, final int min, final int max)
    {
        super(id, min, max);
    }

    @Override
    public String getTypeName()
    {
        return "int";
    }

    /**
     * The store must be an IntValueStore; any other store type makes the cast throw
     * ClassCastException.
     */
    @Override
    public Object readValue(final ReadContext descriptor, final ValueStore dataStore)
    {
        return readValue(descriptor, (IntValueStore)dataStore);
    }

    public Integer readValue(final ReadContext descriptor, final IntValueStore dataStore)
    {
        return dataStore.getInt();
    }
}
