package unnamed;

public enum PanelEvents {
}
