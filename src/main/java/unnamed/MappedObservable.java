/*
 * Read-only property derived from another one. It holds mapping applied to the source's value and
 * recomputes that value whenever the source reports a new one. setValue always throws, and
 * isSettable reports false to match.
 */
package unnamed;

import java.util.function.Function;

public class MappedObservable extends Component.Prop implements SettableObservable {
    public MappedObservable(Component.Prop source, Function mapping) {
        super(null);
        set(mapping.apply(source.get()));
        source.addListener(v -> set(mapping.apply(v)));
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("derived value");
    }

    @Override
    public boolean isObservable() {
        return true;
    }
}
