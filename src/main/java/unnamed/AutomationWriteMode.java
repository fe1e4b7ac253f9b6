package unnamed;

public enum AutomationWriteMode {
}
