/*
 * Four panel modes. PanelViewFactory's switch covers each one, so a new constant needs a case
 * there to compile.
 */
package unnamed;

public enum PanelMode {
    PARAMETERS,
    PROGRAMS,
    SIDECHAIN,
    OUTPUTS
}
