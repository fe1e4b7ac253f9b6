/*
 * Declares no methods; it exists purely as a type.
 */
package unnamed;

public interface ViewElementType {
}
