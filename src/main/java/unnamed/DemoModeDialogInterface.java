package unnamed;

public interface DemoModeDialogInterface {
    default Theme getStyle() {
        return ((Component) this).getTheme();
    }

    default NodeEnvironment getEnvironment() {
        return NodeEnvironment.get();
    }
}
