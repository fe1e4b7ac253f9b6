/*
 * A path value that can be rendered as a string.
 */
package unnamed;

public interface FilePath {
    Object getValue();

    default String toPathString() {
        // Uses String.valueOf, so a null value gives "null".
        return String.valueOf(getValue());
    }
}
