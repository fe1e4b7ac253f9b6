/*
 * Marker interface declaring nothing beyond the type itself.
 */
package unnamed;

public interface ViewSubject {
}
