/*
 * Holds a boolean value for a bound node and links it to a value source, a mapping and an
 * expression. Attaching acquires the current source. Detaching releases and clears the source and
 * drops this instance's listener list. Every value change goes through applyValue, which runs the
 * onValueChanged hook and then notifies the listener list with a record built from the delegate.
 * The accessor getters forward either to getDelegate or to peer(), and the base getDelegate always
 * throws, so a subclass must supply both. The expression is built once and cached until
 * invalidateExpression clears it.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.KeyRef;
import com.drarovan.ramona.core.Mapping;
import com.drarovan.ramona.core.RecordNode;
import com.drarovan.ramona.expression.eval.Expression;

import java.util.HashMap;

public abstract class BaseParameter extends AbstractNode implements ValueSource {
    protected Source source;
    // Listener lists are kept per instance in one shared map, created on first use.
    private static HashMap listenerMap;
    protected boolean value = false;
    /**
     * Built lazily by getExpression and reset to null by invalidateExpression.
     */
    private Expression cachedExpression;

    protected BaseParameter() {
    }

    protected final void setSource(Source newSource) {
        assert Assertions.check(newSource != null);

        this.source = newSource;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        if (this.source != null) {
            this.acquireSource(this.source);
        }

    }

    @Override
    public void onDetach() {
        assert Assertions.check(!this.isAttached());

        // The source is released before super.onDetach runs and is then nulled, so a later
        // onAttach acquires nothing unless setSource is called again.
        if (this.source != null) {
            this.releaseSource(this.source);
            this.source = null;
        }

        if (listenerMap != null) {
            listenerMap.remove(this);
        }

        super.onDetach();
    }

    public abstract PanelOwner peer();

    /**
     * The base version always throws. createMapping, createRecord and the delegate-based getters
     * therefore work only in a subclass that overrides this.
     */
    public MappingWidget getDelegate() {
        throw new IllegalStateException();
    }

    @Override
    public CoreNode createCoreNode() {
        return this.createMapping();
    }

    /**
     * Empty hooks for subclasses. onAttach and onDetach call them only with a non-null source.
     */
    protected void acquireSource(Source src) {
        assert src != null;

    }

    protected void releaseSource(Source src) {
        assert src != null;

    }

    public Source getSource() {
        return this.source;
    }

    public Mapping createMapping() {
        assert Assertions.check(this.isBound());

        return new Mapping(this, this.getDelegate().getMappingParameter());
    }

    public RecordNode createRecord() {
        assert Assertions.check(this.isBound());

        return new RecordNode(this, this.getDelegate().getHighlightParameter());
    }

    public boolean getValue() {
        assert Assertions.check(this.isBound());

        return this.value;
    }

    public void setValue(boolean newValue) {
        assert this.isBound();

        this.applyValue(newValue);
    }

    /**
     * Example: with the value false, applyValue(true) stores true, calls onValueChanged(false),
     * then fires (record, true, false). A second applyValue(true) changes nothing and notifies no
     * one.
     */
    protected void applyValue(boolean newValue) {
        assert this.isBound();

        if (newValue != this.value) {
            boolean oldValue = this.value;
            this.value = newValue;
            this.onValueChanged(oldValue);
            if (listenerMap != null) {
                ListenerList listeners = (ListenerList) listenerMap.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.createRecord(), newValue, oldValue);
                }
            }
        }

    }

    protected void onValueChanged(boolean oldValue) {
        assert Assertions.check(this.isBound());

    }

    /**
     * The list for this instance is created on its first add, and the shared map is created on the
     * first add made by any instance.
     */
    public void addListener(ValueListener listener) {
        assert Assertions.check(listener != null);

        assert Assertions.check(this.isBound());

        assert Assertions.check(!this.isAttached());

        if (listenerMap == null) {
            listenerMap = new HashMap();
        }

        ListenerList listeners = (ListenerList) listenerMap.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            listenerMap.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        assert Assertions.check(this.isBound());

        // With assertions off, a call on an instance that has no list does nothing. A list emptied
        // by the removal is dropped from the map.
        assert Assertions.check(listenerMap != null);

        if (listenerMap != null) {
            ListenerList listeners = (ListenerList) listenerMap.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    listenerMap.remove(this);
                }
            }
        }

    }

    @Override
    public boolean supportsExpression() {
        return true;
    }

    @Override
    public Expression getExpression() {
        assert this.isAttachedToGraph();

        assert this.supportsExpression();

        if (this.cachedExpression == null) {
            this.cachedExpression = this.createExpression();
        }

        return this.cachedExpression;
    }

    @Override
    protected void invalidateExpression() {
        assert this.supportsExpression();

        super.invalidateExpression();
        this.cachedExpression = null;
    }

    /**
     * After the inherited entries, adds a freshly created mapping under the key "mapping".
     */
    @Override
    protected void fillExpression(Expression expression) {
        super.fillExpression(expression);
        expression.put("mapping", this.createMapping());
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
        // Only with assertions enabled, this fails when requiresSource() is true and no source is
        // set.
        assert Assertions.check(!this.requiresSource() || this.getSource() != null);

    }

    /**
     * The getters below split two ways. The state, definition, slot, atom, preset and model
     * accessors come from getDelegate, and the rest come from peer().
     */
    @Override
    public StateAccessor getStateAccessor() {
        return this.getDelegate();
    }

    @Override
    public CoreObject getCore() {
        return this.peer();
    }

    @Override
    public WidgetDefinition getDefinition() {
        return this.getDelegate();
    }

    @Override
    public AbstractNode getNode() {
        return this.peer();
    }

    @Override
    public SlotAccessor getSlotAccessor() {
        return this.getDelegate();
    }

    @Override
    public StateOwner getStateOwner() {
        return this.peer();
    }

    @Override
    public AtomAccessor getAtomAccessor() {
        return this.getDelegate();
    }

    @Override
    public Component getComponent() {
        return this.peer();
    }

    @Override
    public PresetAccessor getPresetAccessor() {
        return this.getDelegate();
    }

    @Override
    public NodeAccessor getNodeAccessor() {
        return this.peer();
    }

    @Override
    public KeyRef getKeyRef() {
        return this.peer();
    }

    @Override
    public ModelAccessor getModelAccessor() {
        return this.getDelegate();
    }

    @Override
    public Object clone() {
        return this.peer();
    }
}
