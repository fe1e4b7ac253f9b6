package unnamed;

public interface DemoModeDialogInterface {
}
