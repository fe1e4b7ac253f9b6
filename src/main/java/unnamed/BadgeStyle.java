/*
 * Lists badge styles; WARNING is the only one defined.
 */
package unnamed;

public enum BadgeStyle {
    WARNING
}
