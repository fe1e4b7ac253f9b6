/*
 * Wraps one content component with a stored "policy" property, and returns its own visible
 * property as the target, so anything acting on the target changes the wrapper's visibility.
 */
package unnamed;

public class VisibilityWrapper extends Component {
    public static VisibilityWrapper wrap(Component content, WrapPolicy policy) {
        VisibilityWrapper wrapper = new VisibilityWrapper();
        wrapper.add(content);
        wrapper.put("policy", policy);
        return wrapper;
    }

    @Override
    public Prop getTarget() {
        return visibleProperty();
    }
}
