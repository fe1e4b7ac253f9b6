/*
 * Holds one fixed text string as a TextSource; record fields are final, so the text never changes
 * after construction.
 */
package unnamed;

public record StaticText(String text) implements TextSource {
}
