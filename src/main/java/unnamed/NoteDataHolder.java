package unnamed;

public class NoteDataHolder {
    private final Component.Prop sourceMode = new Component.Prop(null);
    private final Component.Prop mode = new Component.Prop(null);
    private final Component.Prop bounceSettings = new Component.Prop(null);

    public Component.Prop sourceMode() {
        return sourceMode;
    }

    public Component.Prop getSliceSourceMode() {
        return sourceMode;
    }

    public Component.Prop mode() {
        return mode;
    }

    public Component.Prop bounceSettings() {
        return bounceSettings;
    }
}
