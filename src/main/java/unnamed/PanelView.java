package unnamed;

public class PanelView extends ContentFrame implements SettingsTargetC {
}
