/*
 * Holds three choice properties with fixed option lists, each starting with a null value.
 */
package unnamed;

public class NoteDataHolder {
    private final Component.Prop sourceMode = new ChoiceValue(null, java.util.List.of(SliceOperation.SLICE, SliceOperation.BOUNCE_AND_SLICE));
    private final Component.Prop mode = new ChoiceValue(null, java.util.List.of(SliceOperation.TRANSIENTS, SliceOperation.BEATS, SliceOperation.BARS));
    /**
     * Options are every BitDepth constant, in declaration order.
     */
    private final Component.Prop bounceSettings = new ChoiceValue(null, java.util.List.of(BitDepth.values()));

    public Component.Prop sourceMode() {
        return sourceMode;
    }

    /**
     * Returns the same property object as sourceMode, so both names see one value.
     */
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
