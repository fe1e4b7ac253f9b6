/*
 * InvertedBoolean subclass that only passes its source through to the base class.
 */
package unnamed;

public class BooleanView extends InvertedBoolean {
    public BooleanView(Object source) {
        super(source);
    }
}
