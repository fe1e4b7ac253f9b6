/*
 * Record holding a thumbnail's data as a byte array.
 */
package unnamed;

public record Thumbnail(byte[] data) {
}
