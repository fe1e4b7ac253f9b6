package unnamed;

public class SettingsTarget {
}
