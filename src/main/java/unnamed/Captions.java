/*
 * Immutable holder for a caption's text, made through the of factory.
 */
package unnamed;

public final class Captions {
    private final String text;

    private Captions(String text) {
        this.text = text;
    }

    /**
     * Creates a new holder on every call, with no caching or validation of the text.
     */
    public static Captions of(String text) {
        return new Captions(text);
    }

    public String getText() {
        return text;
    }
}
