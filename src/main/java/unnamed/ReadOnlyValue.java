/*
 * NotValue subclass that only passes its source to the superclass.
 */
package unnamed;

public class ReadOnlyValue extends NotValue {
    public ReadOnlyValue(Object source) {
        super(source);
    }
}
