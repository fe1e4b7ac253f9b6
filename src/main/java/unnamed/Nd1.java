/*
 * Empty interface declaring no members; it acts only as a type.
 */
package unnamed;

public interface Nd1 {
}
