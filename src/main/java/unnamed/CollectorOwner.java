/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package unnamed;

public interface CollectorOwner {
}
