/*
 * Boolean value model whose observable flag is fixed at construction and returned by isObservable
 * instead of the inherited answer.
 */
package unnamed;

public class VisibilitySetting extends ValueModel {
    private final boolean observable;

    public VisibilitySetting(boolean visible, boolean observable) {
        super(visible);
        this.observable = observable;
    }

    @Override
    public boolean isObservable() {
        return observable;
    }
}
