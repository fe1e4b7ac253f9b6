/*
 * Three send modes: automatic, pre or post, with no behaviour attached.
 */
package unnamed;

public enum SendMode {
    AUTO,
    PRE,
    POST
}
