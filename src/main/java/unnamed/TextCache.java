/*
 * Declares no members, so implementing it adds a type and no behaviour.
 */
package unnamed;

public interface TextCache {
}
