package unnamed;

public interface SettingsTargetC {
}
