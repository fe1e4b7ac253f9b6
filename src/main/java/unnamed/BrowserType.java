/*
 * An immutable record pairing a browser's name with its group.
 */
package unnamed;

public record BrowserType(String name, String group) {
}
