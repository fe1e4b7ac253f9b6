/*
 * Factory that wraps any subject in a new Representation.
 */
package unnamed;

public class Representations {
    public static Representation of(Object subject) {
        return new Representation(subject);
    }
}
