/*
 * Kinds of activity; PRESS is the only constant defined here.
 */
package unnamed;

public enum Activity {
    PRESS
}
