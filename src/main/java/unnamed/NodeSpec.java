/*
 * Empty interface declaring no methods; it exists only as a type.
 */
package unnamed;

public interface NodeSpec {
}
