package unnamed;

public class TransportState {
    private final java.util.Map<String, Component.Prop> props = new java.util.HashMap<>();

    public Component.Prop launcherAutomationWriteProperty() {
        return props.computeIfAbsent("launcherAutomationWrite", k -> new Component.Prop(null));
    }

    public Component.Prop launcherOverdubProperty() {
        return props.computeIfAbsent("launcherOverdub", k -> new Component.Prop(null));
    }

    public Component.Prop overdubProperty() {
        return props.computeIfAbsent("overdub", k -> new Component.Prop(null));
    }

    public Component.Prop playProperty() {
        return props.computeIfAbsent("play", k -> new Component.Prop(null));
    }

    public Component.Prop getPlayingState() {
        return playingProperty();
    }

    public Component.Prop playingProperty() {
        return props.computeIfAbsent("playing", k -> new Component.Prop(null));
    }

    public Component.Prop punchInProperty() {
        return props.computeIfAbsent("punchIn", k -> new Component.Prop(null));
    }

    public Component.Prop punchOutProperty() {
        return props.computeIfAbsent("punchOut", k -> new Component.Prop(null));
    }

    public Component.Prop recordAsTakesProperty() {
        return props.computeIfAbsent("recordAsTakes", k -> new Component.Prop(null));
    }

    public Component.Prop recordProperty() {
        return props.computeIfAbsent("record", k -> new Component.Prop(null));
    }

    public Component.Prop restartProperty() {
        return props.computeIfAbsent("restart", k -> new Component.Prop(null));
    }

    public Component.Prop secondsProperty() {
        return props.computeIfAbsent("seconds", k -> new Component.Prop(null));
    }

    public Component.Prop positionProperty() {
        return props.computeIfAbsent("position", k -> new Component.Prop(null));
    }

    public void setEnabled(boolean enabled) {
        props.computeIfAbsent("enabled", k -> new Component.Prop(null)).set(enabled);
    }
}
