// Stand-in for the window system's clipboard: holds the last text put on it.
package unnamed;

public class Clipboard {
    private static final Clipboard SYSTEM = new Clipboard();

    private String text;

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
    }

    public synchronized String getText() {
        return text;
    }
}
