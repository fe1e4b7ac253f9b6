/*
 * NotValue subclass that adds nothing, so its value is true unless the source's value is
 * Boolean.TRUE.
 */
package unnamed;

public class Negation extends NotValue {
    public Negation(Object source) {
        super(source);
    }
}
