/*
 * Record wrapping a view identifier string; equality and hash follow id.
 */
package unnamed;

public record ViewId(String id) {
}
