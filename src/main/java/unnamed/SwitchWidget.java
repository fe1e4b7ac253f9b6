/*
 * Displays one child at a time. With an item factory, each change of the key prop makes or reuses
 * a cached widget for that key and shows only it, falling back to the placeholder when the key is
 * null. With a widget creator, each change of the condition prop removes every child, placeholder
 * included, and adds a newly created widget. Configuration is kept in the inherited settings map
 * under keys such as placeholder, widgetCreator and widgets.
 */
package unnamed;

public class SwitchWidget extends Component {

    public static SwitchWidget create(Object... parts) {
        return new SwitchWidget().with(parts);
    }

    public Prop keyProperty() {
        return prop("key");
    }

    public void setPlaceholder(Object value) {
        put("placeholder", value);
        if (value instanceof Component c) {
            // The check runs before the placeholder is added, so it starts visible only when no
            // other child is showing.
            boolean empty = getCurrentWidget() == null;
            add(c);
            c.setVisible(empty);
        }
    }

    public void setWidgetCreator(Object value) {
        put("widgetCreator", value);
        condition().addListener(v -> {
            // The loop walks a copy of children, so removing from the real list does not disturb
            // the iteration.
            for (Component c : new java.util.ArrayList<>(children)) {
                remove(c);
            }
            add(((WidgetCreator) value).createWidget(v));
        });
    }

    public void setWidgetFactory(Object value) {
        put("widgetFactory", value);
    }

    public Prop condition() {
        return prop("condition");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setItemFactory(Object factory) {
        super.setItemFactory(factory);
        // One cache per widget, stored in settings, so a key seen before gets its earlier widget
        // back instead of a newly built one.
        java.util.Map<Object, Component> cache = (java.util.Map<Object, Component>) settings.computeIfAbsent("widgets", k -> new java.util.HashMap<>());
        keyProperty().addListener(key -> {
            // For example, key A first builds and caches widget A; switching to B and then back to
            // A reuses the same widget A without calling the factory again.
            Component widget = key == null ? null : cache.computeIfAbsent(key, ((CellFactory) factory)::createWidget);
            // A null key, or a factory that returns null, falls back to the stored placeholder.
            Object shown = widget != null ? widget : settings.get("placeholder");
            for (Component c : children) {
                // Hides every child except the one chosen, so the placeholder is hidden whenever a
                // widget is shown.
                c.setVisible(c == shown);
            }
            // A widget built for the first time is not yet a child during the visibility loop, so
            // it is added here once.
            if (widget != null && !children.contains(widget)) {
                add(widget);
            }
        });
    }

    public Component getCurrentWidget() {
        for (Component c : children) {
            // The placeholder is excluded, so the result is null when only the placeholder is
            // visible or no child is.
            if (c.isShownVisible() && c != settings.get("placeholder")) {
                return c;
            }
        }
        return null;
    }

    public void setKey(Object value) {
        keyProperty().set(value);
    }
}
