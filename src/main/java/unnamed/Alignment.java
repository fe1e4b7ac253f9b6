/*
 * Alignment and placement options shared by layout code.
 */
package unnamed;

public enum Alignment {
    BOTTOM, CENTER, END, LEFT, MIDDLE, RIGHT, START, TOP, TOP_LEFT, WHEN_NEEDED
}
