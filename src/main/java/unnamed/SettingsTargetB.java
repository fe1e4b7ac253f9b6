package unnamed;

public class SettingsTargetB extends DialogPanel {
    public static final Object DEFAULT_BUTTON_SIZING = SizeSpec.MEDIUM;
    public static final Object DIALOG_BUTTON_STYLE = "Dialog button";
}
