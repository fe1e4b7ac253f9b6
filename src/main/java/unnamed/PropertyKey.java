/*
 * Record wrapping one value, exposed as getValue, that implements FilePath.
 */
package unnamed;

public record PropertyKey(Object getValue) implements FilePath {
}
