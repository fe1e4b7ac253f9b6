/*
 * Holds a fixed label text and returns it as content; formatting is delegated to the given key.
 */
package unnamed;

public abstract class AbstractLabel {
    private final String text;

    protected AbstractLabel(String text) {
        this.text = text;
    }

    public Object getContent() {
        return text;
    }

    protected String format(ValueType type, ValueKey key) {
        return key.format(type);
    }
}
