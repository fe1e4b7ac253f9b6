package unnamed;

public class SettingsElement {
}
