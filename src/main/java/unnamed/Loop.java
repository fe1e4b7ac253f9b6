package unnamed;

public class Loop {
    private final java.util.Map<String, Component.Prop> props = new java.util.HashMap<>();

    public Component.Prop enabledProperty() {
        return props.computeIfAbsent("enabled", k -> new Component.Prop(null));
    }
}
