/*
 * Holds three observable properties, active, value and title, plus five action events. Each setter
 * goes through an apply method that ignores equal values, stores the new one, and calls an
 * overridable hook. It then notifies the listener list found for this instance in a static map.
 * Actions go first to the instance's own EventSource, if one exists, and are then always
 * dispatched with an event type from the shared ContextGroup. The interface accessors at the end
 * return either that shared context or a copy.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanPropertyRef;
import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.IntPropertyRef;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StringPropertyRef;

import java.util.HashMap;

/**
 * Panel state with an observable active flag, value and title, and its action events.
 */
public abstract class ObservableState
extends PanelWidget
implements StatePanelModel
{
    protected ObservableState()
    {
    }
    
    protected final void setUp()
    {
    }
    
    @Override
    public void dispose()
    {
        // The listener maps are static and keyed by instance, so removing this instance's entries
        // stops them from holding it after disposal. With assertions on, a second dispose fails
        // the assert.
        assert(Invariants.check(!isDisposed()));
        
        
        if(activeListeners != null) activeListeners.remove(this);
        if(valueListeners != null) valueListeners.remove(this);
        if(titleListeners != null) titleListeners.remove(this);
        
        super.dispose();
    }
    
    /**
     * Copier is given this instance cast to TrialActivationPanel, so calling copy on any other
     * subclass throws ClassCastException.
     */
    public TrialActivationPanel copy()
    {
        return (TrialActivationPanel)(new Copier().copy((TrialActivationPanel) this));
    }

    /**
     * Every instance shares the one ContextGroup, which supplies the property descriptors and
     * event types.
     */
    public ContextGroup getContext() { return ContextGroup.INSTANCE; }
    /**
     * Each call builds a new reference to the active property of this instance; listeners receive
     * one of these with every change.
     */
    public BooleanPropertyRef createHandle() { assert(Invariants.check(isAccessAllowed())); return new BooleanPropertyRef(this, getContext().activeProperty()); }

    public boolean isActive() { assert(Invariants.check(isAccessAllowed())); return this.active; }
    
    public void setActive(final boolean active) { assert(isAccessAllowed()); this.applyActive(active); }
    /**
     * Setting the current value does nothing. Otherwise the hook runs before the listeners, so
     * anything a subclass updates there is already in place when they are told. Example: with
     * active true, applyActive(false) stores false, calls onActiveChanged(true), then fires
     * (handle, false, true).
     */
    protected void applyActive(final boolean active)
    {
        assert(isAccessAllowed());
        
        if(active != this.active)
        {
            final boolean oldActive = this.active;
            this.active = active;
            
            this.onActiveChanged(oldActive);
            
            if(activeListeners != null)
            {
                final ListenerList val = (ListenerList) activeListeners.get(this);
                if(val != null) val.fireValueChanged(this.createHandle(), active, oldActive);
            }
        }
    }
    /**
     * Overridable hook that receives the previous value; the new one is already stored.
     */
    protected void onActiveChanged(final boolean oldActive) { assert(Invariants.check(isAccessAllowed())); }
    
    /**
     * Creates the shared map and this instance's list on first use. Requires a non-null listener
     * and an undisposed instance.
     */
    public void addActiveListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        assert(Invariants.check(isAccessAllowed()));
        assert(Invariants.check(!isDisposed()));
        
        if(activeListeners == null) activeListeners = new HashMap<>();
        ListenerList val = (ListenerList) activeListeners.get(this);
        
        if(val == null)
        {
            val = new ListenerList();
            activeListeners.put(this, val);
        }
        
        val.addListener(l);
    }
    
    /**
     * Drops this instance's entry once its list is empty, so the map holds only instances that
     * have listeners.
     */
    public void removeActiveListener(final ValueListener l)
    {
        assert(Invariants.check(isAccessAllowed()));
        assert(Invariants.check(activeListeners != null));
        
        if(activeListeners != null)
        {
            final ListenerList val = (ListenerList) activeListeners.get(this);
            if(val != null)
            {
                val.removeListener(l);
                if(val.getListenerCount() == 0) activeListeners.remove(this);
            }
        }
    }
    
    public IntPropertyRef createValueHandle() { assert(Invariants.check(isAccessAllowed())); return new IntPropertyRef(this, getContext().valueProperty()); }
    
    public int getValue() { assert(Invariants.check(isAccessAllowed())); return this.value; }
    
    /**
     * Clamping an int to the int range passes every value through unchanged, so any int reaches
     * applyValue.
     */
    public void setValue(final int value) { assert(isAccessAllowed()); this.applyValue(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE)); }
    /**
     * Works like applyActive: equal values are ignored, and onValueChanged runs before listeners
     * get (handle, new, old).
     */
    protected void applyValue(final int value)
    {
        assert(Invariants.check(value >= Integer.MIN_VALUE));
        assert(Invariants.check(value <= Integer.MAX_VALUE));
        assert(Invariants.check(isAccessAllowed()));
        
        if(value != this.value)
        {
            final int oldValue = this.value;
            this.value = value;
            
            this.onValueChanged(oldValue);
            
            if(valueListeners != null)
            {
                final ListenerList val = (ListenerList) valueListeners.get(this);
                if(val != null) val.fireValueChanged(this.createValueHandle(), value, oldValue);
            }
        }
    }
    protected void onValueChanged(final int oldValue) { assert(Invariants.check(isAccessAllowed())); }
    
    public void addValueListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        assert(Invariants.check(isAccessAllowed()));
        assert(Invariants.check(!isDisposed()));
        
        if(valueListeners == null) valueListeners = new HashMap<>();
        ListenerList val = (ListenerList) valueListeners.get(this);
        
        if(val == null)
        {
            val = new ListenerList();
            valueListeners.put(this, val);
        }
        
        val.addListener(l);
    }
    
    /**
     * Value listeners use their own static map, with the same add and remove rules as active
     * listeners.
     */
    public void removeValueListener(final ValueListener l)
    {
        assert(Invariants.check(isAccessAllowed()));
        assert(Invariants.check(valueListeners != null));
        
        if(valueListeners != null)
        {
            final ListenerList val = (ListenerList) valueListeners.get(this);
            if(val != null)
            {
                val.removeListener(l);
                if(val.getListenerCount() == 0) valueListeners.remove(this);
            }
        }
    }
    
    public StringPropertyRef createTitleHandle() { assert(Invariants.check(isAccessAllowed())); return new StringPropertyRef(this, getContext().titleProperty()); }
    
    public String getTitle() { assert(Invariants.check(isAccessAllowed())); return this.title; }
    
    public void setTitle(final String title) { assert(isAccessAllowed()); this.applyTitle(title); }
    /**
     * Titles are compared with equals, so setting the initial empty string again fires nothing. A
     * null title fails the assert; with assertions off it throws NullPointerException at equals.
     */
    protected void applyTitle(final String title)
    {
        assert(isAccessAllowed());
        assert(title != null);

        if(!title.equals(this.title))
        {
            final String oldTitle = this.title;
            this.title = title;
            
            this.onTitleChanged(oldTitle);
            
            if(titleListeners != null)
            {
                final ListenerList val = (ListenerList) titleListeners.get(this);
                if(val != null) val.fireValueChanged(this.createTitleHandle(), title, oldTitle);
            }
        }
    }
    protected void onTitleChanged(final String oldTitle) { assert(Invariants.check(isAccessAllowed())); }
    
    /**
     * Same lazy creation as for active and value listeners, but in the separate title map.
     */
    public void addTitleListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        assert(Invariants.check(isAccessAllowed()));
        assert(Invariants.check(!isDisposed()));
        
        if(titleListeners == null) titleListeners = new HashMap<>();
        ListenerList val = (ListenerList) titleListeners.get(this);
        
        if(val == null)
        {
            val = new ListenerList();
            titleListeners.put(this, val);
        }
        
        val.addListener(l);
    }
    
    public void removeTitleListener(final ValueListener l)
    {
        assert(Invariants.check(isAccessAllowed()));
        assert(Invariants.check(titleListeners != null));
        
        if(titleListeners != null)
        {
            final ListenerList val = (ListenerList) titleListeners.get(this);
            if(val != null)
            {
                val.removeListener(l);
                if(val.getListenerCount() == 0) titleListeners.remove(this);
            }
        }
    }
    
    /**
     * The action carries this instance cast to TrialPanelModel, so the instance must implement
     * that interface.
     */
    protected void onClick() { fireClick(new ClickAction((TrialPanelModel) this)); }
    /**
     * Direct listeners are notified first. The action is then dispatched with the context's click
     * type, whether or not any listener was added.
     */
    protected void fireClick(final ClickAction action)
    {
        if(clickEvent != null) clickEvent.fireEvent(action);
        dispatch(getContext().clickEventType(), this, action);
    }
    
    /**
     * The EventSource is created on the first add, so removeClickListener is valid only after at
     * least one add, since it calls the source directly.
     */
    public void addClickListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        
        if(clickEvent == null) clickEvent = new EventSource();
        clickEvent.addListener(l);
    }
    
    public void removeClickListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        clickEvent.removeListener(l);
    }
    
    /**
     * No on-method builds this action here. Callers pass a StateChangeAction, and it follows the
     * same two-step delivery as fireClick.
     */
    protected void fireStateChange(final StateChangeAction action)
    {
        if(stateEvent != null) stateEvent.fireEvent(action);
        dispatch(getContext().stateEventType(), this, action);
    }
    
    /**
     * State listeners live on their own EventSource, created on the first add like the others.
     */
    public void addStateListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        
        if(stateEvent == null) stateEvent = new EventSource();
        stateEvent.addListener(l);
    }
    
    public void removeStateListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        stateEvent.removeListener(l);
    }
    
    /**
     * Press, demo and trial actions follow the same pattern as click: optional direct listeners
     * first, then dispatch with the matching context event type.
     */
    protected void onPress() { firePress(new PressAction((TrialPanelModel) this)); }
    protected void firePress(final PressAction action)
    {
        if(pressEvent != null) pressEvent.fireEvent(action);
        dispatch(getContext().pressEventType(), this, action);
    }
    
    public void addPressListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        
        if(pressEvent == null) pressEvent = new EventSource();
        pressEvent.addListener(l);
    }
    
    public void removePressListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        pressEvent.removeListener(l);
    }
    
    protected void onDemo() { fireDemo(new DemoAction((TrialPanelModel) this)); }
    protected void fireDemo(final DemoAction action)
    {
        if(demoEvent != null) demoEvent.fireEvent(action);
        dispatch(getContext().demoEventType(), this, action);
    }
    
    public void addDemoListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        
        if(demoEvent == null) demoEvent = new EventSource();
        demoEvent.addListener(l);
    }
    
    public void removeDemoListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        demoEvent.removeListener(l);
    }
    
    protected void onTrial() { fireTrial(new TrialAction((TrialPanelModel) this)); }
    protected void fireTrial(final TrialAction action)
    {
        if(trialEvent != null) trialEvent.fireEvent(action);
        dispatch(getContext().trialEventType(), this, action);
    }
    
    public void addTrialListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        
        if(trialEvent == null) trialEvent = new EventSource();
        trialEvent.addListener(l);
    }
    
    public void removeTrialListener(final ValueListener l)
    {
        assert(Invariants.check(l != null));
        trialEvent.removeListener(l);
    }
    
    /**
     * Adds no checks of its own beyond the superclass validation.
     */
    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
    }

    /**
     * Accessors typed as a kind of context return the shared ContextGroup; the others call copy()
     * each time they are used.
     */
    @Override
    public EntityType getGroupRef() { return this.getContext(); }
    
    @Override
    public ModelObject getEngineHandle() { return this.copy(); }
    
    @Override
    public ItemPanel getParentPanel() { return this.getContext(); }
    
    @Override
    public PanelWidget getRootPanel() { return this.copy(); }
    
    @Override
    public StyledElementType getLinkedItem() { return this.getContext(); }
    
    @Override
    public ContentFrame getParentWidget() { return this.copy(); }
    
    @Override
    public LayoutElementType getOwnerPanel() { return this.getContext(); }
    
    @Override
    public LayoutElement getRootWidget() { return this.copy(); }
    
    @Override
    public ContainerElementType getSourcePanel() { return this.getContext(); }
    
    @Override
    public ContainerElement getChannelWidget() { return this.copy(); }
    
    @Override
    public AtomAccessor getSendPanel() { return this.getContext(); }
    
    @Override
    public Component getTrackWidget() { return this.copy(); }
    
    @Override
    public ElementType getDevicePanel() { return this.getContext(); }
    
    @Override
    public NodeAccessor getValueWidget() { return this.copy(); }
    
    @Override
    public ModelObject getParameterHandle() { return this.copy(); }
    
    @Override
    public ModelObjectType getPresetPanel() { return this.getContext(); }
    
    /**
     * clone goes through copy rather than Object.clone, so it has the same TrialActivationPanel
     * requirement.
     */
    @Override
    public Object clone() { return this.copy(); }

    
    /** Listener lists per instance, created on first registration. */
    private static HashMap activeListeners;
    /**
     * Defaults before any setter runs: active true, value 0, title empty.
     */
    protected boolean active = true;
    /**
     * Static, so one map serves all instances, keyed by instance and filled when the first
     * listener registers.
     */
    private static HashMap valueListeners;
    protected int value = 0;
    private static HashMap titleListeners;
    protected String title = "";
    
    /**
     * Each event source stays null until its first add call.
     */
    protected EventSource clickEvent;
    protected EventSource stateEvent;
    protected EventSource pressEvent;
    protected EventSource demoEvent;
    protected EventSource trialEvent;
}
