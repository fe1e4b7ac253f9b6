package unnamed;

/**
 * Provides a getter for the size.
 */
public interface Sizable extends SizeProvider {

    /**
     * Returns the size of the object.
     *
     * @return The size of the object.
     */
    @Override
    int size();

}
