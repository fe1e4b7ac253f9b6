/*
 * Record of a translation key and its arguments; cCk reads the key.
 */
package unnamed;

public record jNJ(String key, Object[] args) {
}
