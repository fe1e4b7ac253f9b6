/*
 * Supplies a visibility flag as a Boolean. A settable observable counts as visible unless its
 * value is exactly false, a boolean value uses its own value, and anything else counts as visible.
 */
package unnamed;

import java.util.function.Supplier;

public class SectionBinding implements Supplier<Object> {
    private final Visibility visibility;

    public SectionBinding(Visibility visibility, String key) {
        this.visibility = visibility;
    }

    @Override
    public Object get() {
        if (visibility instanceof SettableObservable observable) {
            return !Boolean.FALSE.equals(observable.getValue());
        }
        return !(visibility instanceof BooleanValue value) || value.getBoolValue();
    }
}
