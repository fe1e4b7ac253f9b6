/*
 * Base implementation of amV that keeps a name and an optional amL container. It counts as
 * available only while a container is attached: attach sets the container and ig clears it, so
 * availability follows the order of those calls. getValue defers to the subclass's getStoredValue.
 * The two action hooks do nothing unless a subclass overrides them.
 */
package unnamed;

public abstract class amJ implements amV {
    private amL container;
    private String name;

    public boolean isAvailable() {
        return container != null;
    }

    public W1t getValue(wnD context) {
        return getStoredValue(context);
    }

    public abstract W1t getStoredValue(wnD context);

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected void attach(amL container) {
        this.container = container;
    }

    protected void ig() {
        container = null;
    }

    public void registerActions(InsertPopupBrowser browser) {
    }

    public void addActionButtons(InsertPopupBrowser browser, del group) {
    }
}
