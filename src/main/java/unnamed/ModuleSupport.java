/*
 * Interface without members; it serves only as a type for others to implement.
 */
package unnamed;

public interface ModuleSupport {
}
