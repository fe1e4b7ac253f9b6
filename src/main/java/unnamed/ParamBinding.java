/*
 * ValueReader that keeps the ChoiceContainer given at construction.
 */
package unnamed;

public class ParamBinding implements ValueReader {
    private final ChoiceContainer owner;

    public ParamBinding(ChoiceContainer owner) {
        this.owner = owner;
    }
}
