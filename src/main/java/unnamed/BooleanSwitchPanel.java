/*
 * Panel that rebuilds its single child from a factory whenever the condition prop changes or a new
 * factory is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public class BooleanSwitchPanel extends Component {
    private final Prop condition = new Prop(this::show);
    private Function<Object, Component> factory;

    public static BooleanSwitchPanel create() {
        return new BooleanSwitchPanel();
    }

    public void setContentFactory(Function<Object, Component> factory) {
        this.factory = factory;
        // Re-shows the panel for the current condition so the new factory takes effect at once.
        show(condition.get());
    }

    public Prop condition() {
        return condition;
    }

    private void show(Object state) {
        // Children are copied to a new list first, so removing them does not disturb the loop.
        // With no factory or a null state, the panel stays empty.
        for (Component c : new ArrayList<>(getChildren())) {
            remove(c);
        }
        if (factory != null && state != null) {
            add(factory.apply(state));
        }
    }
}
