/*
 * Value store that can also yield its value as an int.
 */
package unnamed;

public interface IntValueStore extends ValueStore {
    int getInt();
}
