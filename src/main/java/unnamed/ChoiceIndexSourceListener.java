/*
 * Keeps an index-valued owner in step with its source. On each change it looks up the new Choice
 * among the owner's options, caches that index and fires the change.
 */
package unnamed;

public class ChoiceIndexSourceListener implements SourceListener {
    private final ChoiceIndexValue owner;

    public ChoiceIndexSourceListener(ChoiceIndexValue owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ValueChange change) {
        int old = owner.cachedIndex;
        owner.cachedIndex = owner.options.indexOf((Choice) change.getValue());
        // The new index is passed first and the old one second; old is read before the cache is
        // overwritten.
        owner.fireValueChanged(owner.cachedIndex, old);
    }
}
