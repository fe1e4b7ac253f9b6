package unnamed;

public class SettingsTargetC extends Panel {
}
