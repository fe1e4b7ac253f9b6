/*
 * Three panel kind constants; ARRANGER_OR_MIXER_PANEL is a separate value of its own.
 */
package unnamed;

public enum PanelKind {
    ARRANGER_PANEL,
    ARRANGER_OR_MIXER_PANEL,
    MIXER_PANEL
}
