/*
 * Keeps named properties created on first use; activeProperty returns the same property, initially
 * null, on every call.
 */
package unnamed;

public class ComputerKeyboard {
    private final java.util.Map<String, Component.Prop> props = new java.util.HashMap<>();

    public Component.Prop activeProperty() {
        return props.computeIfAbsent("active", k -> new Component.Prop(null));
    }

    public ComputerKeyboard current() {
        return this;
    }
}
