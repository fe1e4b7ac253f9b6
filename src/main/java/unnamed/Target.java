/*
 * Enumerates two targets, SELECTION and MENU, with no extra data.
 */
package unnamed;

public enum Target {
    SELECTION, MENU
}
