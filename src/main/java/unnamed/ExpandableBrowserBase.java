/*
 * Adds an expanded/collapsed flag to a browser, together with change listeners and a hook for
 * subclasses. setExpanded writes through a property named is_in_expanded_mode when one exists and
 * otherwise calls setExpandedValue. setExpandedValue updates the flag, calls onExpandedChanged
 * with the previous value and notifies listeners. Listeners live in one static map shared by all
 * instances and keyed by browser. The interface accessors and clone all delegate to either
 * getModel or getColumnBrowser.
 */
package unnamed;

import com.drarovan.ramona.core.EventNode;
import com.drarovan.ramona.core.ExpandedValue;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StateHolder;

import java.util.HashMap;

public abstract class ExpandableBrowserBase extends BrowserBase implements ExpandableInterface {
    /**
     * Static and lazily created, this is one map for all instances that holds a ListenerList per
     * browser; entries go away on release or when the last listener is removed.
     */
    private static HashMap listeners;
    protected boolean expanded;

    protected ExpandableBrowserBase() {
        this.expanded = false;
    }

    protected final void markInitialized() {
    }

    @Override
    public void release() {
        assert Assertions.check(!this.isReleased());
        if (ExpandableBrowserBase.listeners != null) {
            ExpandableBrowserBase.listeners.remove(this);
        }
        super.release();
    }

    public abstract ColumnBrowserPanel getColumnBrowser();

    /**
     * Throws unless a subclass overrides it, so until then getExpandedValue and every model
     * accessor below throw too.
     */
    public BrowserModel getModel() {
        throw new IllegalStateException();
    }

    public ExpandedValue getExpandedValue() {
        assert Assertions.check(this.isValidState());
        // A new ExpandedValue is created on each call rather than cached.
        return new ExpandedValue(this, this.getModel().getEventModel());
    }

    public boolean isExpanded() {
        assert Assertions.check(this.isValidState());
        return this.expanded;
    }

    public void setExpanded(final boolean booleanValue) {
        assert this.isValidState();
        final SettableObservable property = this.findProperty("is_in_expanded_mode");
        // When the property exists but is not settable, the call does nothing and the flag stays
        // as it is; setExpandedValue is reached here only when no such property is found.
        if (property != null) {
            if (property.isSettable()) {
                property.setValue(booleanValue);
            }
        }
        else {
            this.setExpandedValue(booleanValue);
        }
    }

    protected void setExpandedValue(final boolean expanded) {
        assert this.isValidState();
        if (expanded != this.expanded) {
            // The field is updated before the hook runs, so onExpandedChanged reads the new value
            // from this.expanded and receives the old one as its argument; listeners get both
            // values, the new one first.
            final boolean previous = this.expanded;
            this.expanded = expanded;
            this.onExpandedChanged(previous);
            if (ExpandableBrowserBase.listeners != null) {
                final ListenerList listenerList = (ListenerList) ExpandableBrowserBase.listeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.getExpandedValue(), expanded, previous);
                }
            }
        }
    }

    /**
     * Invoked by setExpandedValue only when the value has actually changed.
     */
    protected void onExpandedChanged(final boolean b) {
        assert Assertions.check(this.isValidState());
    }

    public void addExpandedListener(final ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(this.isValidState());
        assert Assertions.check(!this.isReleased());
        if (ExpandableBrowserBase.listeners == null) {
            ExpandableBrowserBase.listeners = new HashMap();
        }
        // Each browser gets its own ListenerList on its first registration.
        ListenerList listenerList = (ListenerList) ExpandableBrowserBase.listeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            ExpandableBrowserBase.listeners.put(this, listenerList);
        }
        listenerList.addListener(valueListener);
    }

    public void removeExpandedListener(final ValueListener valueListener) {
        assert Assertions.check(this.isValidState());
        assert Assertions.check(ExpandableBrowserBase.listeners != null);
        if (ExpandableBrowserBase.listeners != null) {
            final ListenerList listenerList = (ListenerList) ExpandableBrowserBase.listeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(valueListener);
                // Dropping the empty list keeps the static map from holding on to browsers that
                // have no listeners.
                if (listenerList.getListenerCount() == 0) {
                    ExpandableBrowserBase.listeners.remove(this);
                }
            }
        }
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public StateAccessor getTreeModel() {
        return this.getModel();
    }

    @Override
    public StateHolder getStateHolder() {
        return this.getColumnBrowser();
    }

    @Override
    public SelectionModel getSelectionModel() {
        return this.getModel();
    }

    @Override
    public BrowserBase getColumnNode() {
        return this.getColumnBrowser();
    }

    @Override
    public LayoutModel getLayoutModel() {
        return this.getModel();
    }

    @Override
    public BrowserNode getBrowserNode() {
        return this.getColumnBrowser();
    }

    @Override
    public VisibilityModel getVisibilityModel() {
        return this.getModel();
    }

    @Override
    public SettingsTargetC getSectionNode() {
        return this.getColumnBrowser();
    }

    @Override
    public FilterModel getFilterModel() {
        return this.getModel();
    }

    @Override
    public ContentFrame getFilterNode() {
        return this.getColumnBrowser();
    }

    @Override
    public ItemModel getItemModel() {
        return this.getModel();
    }

    @Override
    public Overlay getItemNode() {
        return this.getColumnBrowser();
    }

    @Override
    public SlotAccessor getSplitterModel() {
        return this.getModel();
    }

    @Override
    public StateOwner getSplitterNode() {
        return this.getColumnBrowser();
    }

    @Override
    public AtomAccessor getPanelModel() {
        return this.getModel();
    }

    @Override
    public Component getPanelNode() {
        return this.getColumnBrowser();
    }

    @Override
    public PresetAccessor getHeaderModel() {
        return this.getModel();
    }

    @Override
    public NodeAccessor getHeaderNode() {
        return this.getColumnBrowser();
    }

    @Override
    public EventNode getEventNode() {
        return this.getColumnBrowser();
    }

    @Override
    public ModelAccessor getEventModel() {
        return this.getModel();
    }

    @Override
    public Object clone() {
        // clone returns the column browser itself rather than a copy, the same as getEventNode and
        // the other node accessors.
        return this.getColumnBrowser();
    }
}
