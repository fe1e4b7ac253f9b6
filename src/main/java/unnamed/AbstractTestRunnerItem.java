/*
 * Holds the three observable properties of a test-runner widget node (whether a test is running,
 * whether finished tests are auto-selected, and the selected test) and notifies listeners when one
 * changes. Each property follows the same path: the public setter delegates to its Internal
 * setter, which compares old and new value, stores the new one, calls an overridable on...Changed
 * hook, then fires the listeners registered for this node. Listener lists live in three static
 * maps shared by all instances and keyed by the node itself, and dispose drops this node's
 * entries. Metadata and every copy method route through the TestRunnerWidgetType singleton and
 * createNode.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractTestRunnerItem extends AbstractNode implements TestRunnerWidgetModel {

    // Listener lists are kept per instance in shared maps, created on first registration.
    private static HashMap testRunningListeners = null;
    /**
     * Starts false; TestRunnerWidgetType.setBooleanRaw assigns this field directly under property
     * id 8492, bypassing the hook and the listeners.
     */
    protected boolean testRunning = false;

    /**
     * Stays null until the first auto-select listener is added on any instance, which is why every
     * reader checks for null first.
     */
    private static HashMap autoSelectListeners = null;
    /**
     * Starts true, unlike testRunning; TestRunnerWidgetType.setBooleanRaw writes it directly under
     * id 9665.
     */
    protected boolean autoSelectFinished = true;

    private static HashMap selectedTestListeners = null;
    /**
     * Null means no test is selected; setSelectedTestInternal treats null to null as no change and
     * fires nothing.
     */
    protected TestCase selectedTest = null;

    protected AbstractTestRunnerItem() {
    }

    protected final void init() {
    }

    /**
     * Removes this node's listener lists from all three shared maps before the superclass disposes
     * it; otherwise the static maps would keep the disposed node and its listeners reachable as
     * keys and values. With assertions enabled, a second dispose call fails the check below.
     */
    @Override
    public void dispose() {
        assert Checks2.check(!isDisposed());
        if(testRunningListeners != null)
            testRunningListeners.remove(this);
        if(autoSelectListeners != null)
            autoSelectListeners.remove(this);
        if(selectedTestListeners != null)
            selectedTestListeners.remove(this);
        super.dispose();
    }

    /**
     * Copies this node through ObjectCopier; the cast requires the runtime object to be a
     * TestRunnerNode, or a ClassCastException is thrown. Every copy-style override further down
     * returns this result.
     */
    public TestRunnerNode createNode() {
        return (TestRunnerNode) (new com.drarovan.ramona.core.ObjectCopier()).copy((TestRunnerNode) this);
    }

    /**
     * All instances share the one singleton, which also answers as the model, slot, atom, preset,
     * state accessor and definition below.
     */
    public TestRunnerWidgetType getType() {
        return TestRunnerWidgetType.INSTANCE;
    }

    /**
     * Builds a new value object naming this node and the is_test_running parameter; a fresh one is
     * handed to the listeners on each change.
     */
    public com.drarovan.ramona.core.BooleanPropertyValue createTestRunningValue() {
        assert Checks2.check(isInitialized());
        return new com.drarovan.ramona.core.BooleanPropertyValue(this, getType().isTestRunningSetting());
    }

    public boolean isTestRunning() {
        assert Checks2.check(isInitialized());
        return testRunning;
    }

    /**
     * Adds nothing to setTestRunningInternal beyond the initialization assertion, so both paths
     * notify listeners the same way.
     */
    public void setTestRunning(boolean testRunning) {
        assert isInitialized();
        setTestRunningInternal(testRunning);
    }

    protected void setTestRunningInternal(boolean testRunning) {
        assert isInitialized();
        // Setting the same value does nothing: no hook call and no event. The field is updated
        // before the hook and listeners run, so they see the new value through isTestRunning and
        // get the old one as an argument. Example: from false, setTestRunningInternal(true) stores
        // true, calls onTestRunningChanged(false), then fires (value, true, false).
        if(testRunning != this.testRunning) {
            boolean oldValue = this.testRunning;
            this.testRunning = testRunning;
            onTestRunningChanged(oldValue);
            // The value object is only built when this node actually has a listener list.
            if(testRunningListeners != null) {
                ListenerList listenerlist = (ListenerList) testRunningListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(createTestRunningValue(), testRunning, oldValue);
            }
        }
    }

    /**
     * Empty hook for subclasses; it runs after the field changes and before listeners are
     * notified.
     */
    protected void onTestRunningChanged(boolean oldValue) {
        assert Checks2.check(isInitialized());
    }

    /**
     * Adds the listener to this node's own list, creating the shared map and then the list on
     * first use. Nothing here rejects a listener that is already registered; whether duplicates
     * are kept is up to ListenerList.
     */
    public void addTestRunningListener(ValueListener valuelistener) {
        assert Checks2.check(valuelistener != null);
        assert Checks2.check(isInitialized());
        assert Checks2.check(!isDisposed());
        if(testRunningListeners == null)
            testRunningListeners = new HashMap();
        ListenerList listenerlist = (ListenerList) testRunningListeners.get(this);
        if(listenerlist == null) {
            listenerlist = new ListenerList();
            testRunningListeners.put(this, listenerlist);
        }
        listenerlist.addListener(valuelistener);
    }

    /**
     * Returns without effect when no map or no list exists for this node; the assertion only
     * reports a missing map when assertions are on. When the last listener goes, the node's entry
     * is removed, so the map only holds nodes that had listeners left after each removal.
     */
    public void removeTestRunningListener(ValueListener valuelistener) {
        assert Checks2.check(isInitialized());
        assert Checks2.check(testRunningListeners != null);
        if(testRunningListeners == null)
            return;
        ListenerList listenerlist = (ListenerList) testRunningListeners.get(this);
        if(listenerlist == null)
            return;
        listenerlist.removeListener(valuelistener);
        if(listenerlist.getListenerCount() == 0)
            testRunningListeners.remove(this);
    }

    public com.drarovan.ramona.core.BooleanPropertyValue createAutoSelectValue() {
        assert Checks2.check(isInitialized());
        return new com.drarovan.ramona.core.BooleanPropertyValue(this, getType().shouldAutoSelectFinishedTests());
    }

    public boolean isAutoSelectFinished() {
        assert Checks2.check(isInitialized());
        return autoSelectFinished;
    }

    public void setAutoSelectFinished(boolean autoSelectFinished) {
        assert isInitialized();
        setAutoSelectFinishedInternal(autoSelectFinished);
    }

    /**
     * Same change check, hook, then listener order as setTestRunningInternal, for the auto-select
     * flag.
     */
    protected void setAutoSelectFinishedInternal(boolean autoSelectFinished) {
        assert isInitialized();
        if(autoSelectFinished != this.autoSelectFinished) {
            boolean oldValue = this.autoSelectFinished;
            this.autoSelectFinished = autoSelectFinished;
            onAutoSelectFinishedChanged(oldValue);
            if(autoSelectListeners != null) {
                ListenerList listenerlist = (ListenerList) autoSelectListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(createAutoSelectValue(), autoSelectFinished, oldValue);
            }
        }
    }

    protected void onAutoSelectFinishedChanged(boolean oldValue) {
        assert Checks2.check(isInitialized());
    }

    /**
     * Same lazy registration scheme as addTestRunningListener, but against the autoSelectListeners
     * map.
     */
    public void addAutoSelectListener(ValueListener valuelistener) {
        assert Checks2.check(valuelistener != null);
        assert Checks2.check(isInitialized());
        assert Checks2.check(!isDisposed());
        if(autoSelectListeners == null)
            autoSelectListeners = new HashMap();
        ListenerList listenerlist = (ListenerList) autoSelectListeners.get(this);
        if(listenerlist == null) {
            listenerlist = new ListenerList();
            autoSelectListeners.put(this, listenerlist);
        }
        listenerlist.addListener(valuelistener);
    }

    public void removeAutoSelectListener(ValueListener valuelistener) {
        assert Checks2.check(isInitialized());
        assert Checks2.check(autoSelectListeners != null);
        if(autoSelectListeners == null)
            return;
        ListenerList listenerlist = (ListenerList) autoSelectListeners.get(this);
        if(listenerlist == null)
            return;
        listenerlist.removeListener(valuelistener);
        if(listenerlist.getListenerCount() == 0)
            autoSelectListeners.remove(this);
    }

    public com.drarovan.ramona.core.ObjectPropertyValue createSelectedTestValue() {
        assert Checks2.check(isInitialized());
        return new com.drarovan.ramona.core.ObjectPropertyValue(this, getType().selectedTestSetting());
    }

    public TestCase getSelectedTest() {
        assert Checks2.check(isInitialized());
        return selectedTest;
    }

    public void setSelectedTest(TestCase test) {
        assert isInitialized();
        setSelectedTestInternal(test);
    }

    protected void setSelectedTestInternal(TestCase test) {
        assert isInitialized();
        // Fires when going from null to a test, or when the current test is not equal to the new
        // one by TestCase.equals; null to null and equal tests are ignored. Example: with test A
        // selected, setSelectedTestInternal(null) calls A.equals(null), which by the equals
        // contract is false, so the selection clears and listeners get (value, null, A).
        if(selectedTest == null && test != null || selectedTest != null && !selectedTest.equals(test)) {
            TestCase oldSelectedTest = this.selectedTest;
            selectedTest = test;
            onSelectedTestChanged(oldSelectedTest);
            if(selectedTestListeners != null) {
                ListenerList listenerlist = (ListenerList) selectedTestListeners.get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(createSelectedTestValue(), test, oldSelectedTest);
            }
        }
    }

    protected void onSelectedTestChanged(TestCase oldTest) {
        assert Checks2.check(isInitialized());
    }

    /**
     * Registration for the object-valued selection; TestRunnerWidgetType.addObjectListener reaches
     * it under id 9860.
     */
    public void addSelectedTestListener(ValueListener valuelistener) {
        assert Checks2.check(valuelistener != null);
        assert Checks2.check(isInitialized());
        assert Checks2.check(!isDisposed());
        if(selectedTestListeners == null)
            selectedTestListeners = new HashMap();
        ListenerList listenerlist = (ListenerList) selectedTestListeners.get(this);
        if(listenerlist == null) {
            listenerlist = new ListenerList();
            selectedTestListeners.put(this, listenerlist);
        }
        listenerlist.addListener(valuelistener);
    }

    public void removeSelectedTestListener(ValueListener valuelistener) {
        assert Checks2.check(isInitialized());
        assert Checks2.check(selectedTestListeners != null);
        if(selectedTestListeners == null)
            return;
        ListenerList listenerlist = (ListenerList) selectedTestListeners.get(this);
        if(listenerlist == null)
            return;
        listenerlist.removeListener(valuelistener);
        if(listenerlist.getListenerCount() == 0)
            selectedTestListeners.remove(this);
    }

	/**
	 * The copy methods below from the various interfaces all return a fresh createNode copy, and
	 * the accessor getters all return the type singleton.
	 */
	@Override
	public com.drarovan.ramona.core.RamonaObject copyObject() {
		return createNode();
	}

	@Override
	public ModelAccessor getModelAccessor() {
		return getType();
	}

	@Override
	public SlotAccessor getSlotAccessor() {
		return getType();
	}

	@Override
	public NodeAccessor copyNodeAccessor() {
		return createNode();
	}

	@Override
	public Component copyComponent() {
		return createNode();
	}

	@Override
	public AtomAccessor getAtomAccessor() {
		return getType();
	}

	@Override
	public PresetAccessor getPresetAccessor() {
		return getType();
	}

	/**
	 * Overrides Object.clone without calling super.clone, so the copy comes from ObjectCopier and
	 * this signature throws no CloneNotSupportedException.
	 */
	@Override
	public Object clone() {
		return createNode();
	}

	@Override
	public StateOwner copyStateOwner() {
		return createNode();
	}

	@Override
	public StateAccessor getStateAccessor() {
		return getType();
	}

	@Override
	public com.drarovan.ramona.core.RamonaInstance copyInstance() {
		return createNode();
	}

	@Override
	public WidgetDefinition getDefinition() {
		return getType();
	}

	/**
	 * Adds no checks of its own beyond those the superclass performs.
	 */
	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}

	@Override
	public AbstractNode copyNode() {
		return createNode();
	}
}
