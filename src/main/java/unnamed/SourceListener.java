/*
 * Interface extending ValueListener without adding methods.
 */
package unnamed;

public interface SourceListener extends ValueListener {
}
