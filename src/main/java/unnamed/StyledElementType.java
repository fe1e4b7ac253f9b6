/*
 * Extends LinkedItem without adding methods, giving a narrower type.
 */
package unnamed;

public interface StyledElementType extends LinkedItem {
}
