/*
 * Holds a project's time signature and an on/off selection setting that starts off.
 */
package unnamed;

public class ProjectSettings {
    private final Setting<TimeSignature> timeSignature;

    public ProjectSettings(TimeSignature timeSignature) {
        this.timeSignature = new Setting<>(timeSignature);
    }

    /**
     * Field initializers run before the constructor body, so this setting already exists even
     * though it is declared after the constructor.
     */
    private final OnOffSetting selectionSetting = new OnOffSetting(false);

    public OnOffSetting getSelectionSetting() {
        return selectionSetting;
    }

    public Setting<TimeSignature> getTimeSignature() {
        return timeSignature;
    }

    /**
     * A Prop created with null and then given its initial value. getValue casts back to T
     * unchecked, so only T values should be set.
     */
    public static class Setting<T> extends Component.Prop {
        public Setting(T value) {
            super(null);
            set(value);
        }

        @SuppressWarnings("unchecked")
        public T getValue() {
            return (T) get();
        }
    }
}
