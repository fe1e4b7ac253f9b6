package unnamed;

public class AutomationWriteMode {
    private final Object[] parts;

    public AutomationWriteMode(Object... parts) {
        this.parts = parts;
    }

    public static AutomationWriteMode values(Object... parts) {
        return new AutomationWriteMode(parts);
    }
}
