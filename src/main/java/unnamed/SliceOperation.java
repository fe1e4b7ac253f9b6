package unnamed;

public class SliceOperation {
    private final java.util.Map<String, Component.Prop> props = new java.util.HashMap<>();

    public Component.Prop getBounceTarget() {
        return props.computeIfAbsent("bounce", k -> new Component.Prop(null));
    }
}
