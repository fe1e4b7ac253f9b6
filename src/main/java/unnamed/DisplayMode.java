package unnamed;

public enum DisplayMode {
    ICONS_AND_TEXT, ICONS_ONLY
}
