/*
 * Editor node that holds a PanelList model and tracks the selected panel in an observable
 * Selection property. select writes that property and getSelected reads it back, and the three
 * theme getters all return the same getTheme() value.
 */
package unnamed;

public class DialogEditorBase extends AbstractNode {
    private final Selection selection = new Selection();
    private PanelList model;

    /**
     * Prop that starts at null and reports itself settable and observable; getValue and setValue
     * just forward to get and set.
     */
    public static class Selection extends Component.Prop implements SettableObservable {
        public Selection() {
            super(null);
        }

        public Object getValue() {
            return get();
        }

        public boolean isSettable() {
            return true;
        }

        public void setValue(Object value) {
            set(value);
        }

        public boolean isObservable() {
            return true;
        }
    }

    protected void initEditor() {
        initNode();
    }

    protected void postInit() {
        completeInit();
    }

    protected void setModel(PanelList model) {
        this.model = model;
    }

    public PanelList getModel() {
        return model;
    }

    public void select(PanelOwner panel) {
        selection.set(panel);
    }

    public Selection selectedItem() {
        return selection;
    }

    /**
     * Returns null before any selection; the cast throws ClassCastException if a non-PanelOwner
     * was stored through setValue.
     */
    public PanelOwner getSelected() {
        return (PanelOwner) selection.get();
    }

    public Theme getTextStyles() {
        return getTheme();
    }

    public Theme getShell() {
        return getTheme();
    }

    public Theme getColorScheme() {
        return getTheme();
    }

    protected void setBody(Component body) {
        setContent(body);
    }
}
