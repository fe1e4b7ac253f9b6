/*
 * Marker interface with no methods; implementers gain only this shared type.
 */
package unnamed;

public interface ValueStore {
}
