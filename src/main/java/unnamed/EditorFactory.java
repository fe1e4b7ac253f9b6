package unnamed;

import com.drarovan.ramona.core.EditorSource;

/**
 * Widget factory whose static create casts the editor source to Component, throwing
 * ClassCastException if it is not one.
 */
@FunctionalInterface
public interface EditorFactory extends WidgetFactory {
    static Component create(EditorSource source) {
        return (Component) source;
    }
}
