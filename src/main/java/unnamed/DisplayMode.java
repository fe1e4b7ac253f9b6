package unnamed;

/**
 * Edit scope enum in which only ICONS_AND_TEXT includes the track.
 */
public enum DisplayMode implements EditScope {
    ICONS_AND_TEXT, ICONS_ONLY;

    public boolean includesTrack() {
        return this == ICONS_AND_TEXT;
    }
}
