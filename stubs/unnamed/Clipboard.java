// Stand-in for the window system's clipboard: holds the last text put on it, and the items of the last transfer copied or cut.
package unnamed;

public class Clipboard {
    private static final Clipboard SYSTEM = new Clipboard();

    private String text;
    private java.util.List<Object> items = java.util.List.of();

    public static Clipboard getDefault() {
        return SYSTEM;
    }

    public Clipboard getSystemClipboard() {
        return SYSTEM;
    }

    public Clipboard getContents() {
        return this;
    }

    public synchronized String getData(String mimeType) {
        return "text/plain".equals(mimeType) ? text : null;
    }

    public synchronized void setText(String text) {
        this.text = text;
        items = java.util.List.of();
    }

    public synchronized void setItems(java.util.List<Object> items) {
        this.items = java.util.List.copyOf(items);
    }

    public synchronized java.util.List<Object> getItems() {
        return items;
    }

    public synchronized String getText() {
        return text;
    }
}
