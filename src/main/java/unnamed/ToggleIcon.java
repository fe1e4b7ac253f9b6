package unnamed;

public class ToggleIcon {
}
