package unnamed;

public class SectionItem {
    private final String id;
    private final String title;
    private boolean closed;

    public SectionItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return Translations.translate(title);
    }

    public boolean hasContent() {
        return !closed;
    }

    public boolean isClosed() {
        return closed;
    }

    public void onClose() {
        closed = true;
    }
}
