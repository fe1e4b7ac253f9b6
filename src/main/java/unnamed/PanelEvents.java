/*
 * Two panel event constants, CLOSE and CANCEL; a switch over them must handle both.
 */
package unnamed;

public enum PanelEvents {
    CLOSE, CANCEL
}
