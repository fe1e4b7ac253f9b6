/*
 * Serves as the abstract base for dialog panels bound to a PanelOwner that can also be evaluated
 * from expressions. The owner is stored through setOwner during initialization. postInit then
 * hands it to attachOwner, and dispose hands it to detachOwner before clearing it. The expression
 * scope is built on first use and cached until resetScope drops it. populateScope exposes the
 * panel under the name "panel" as an ObjectValue keyed by MaximizedPanelType's owner atom. All
 * type accessors return MaximizedPanelType.INSTANCE, and all copy accessors go through copyPanel.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.core.ScriptValue;
import com.drarovan.ramona.expression.eval.EvalScope;

public abstract class AbstractPanel2 extends DialogPanel
{
    protected AbstractPanel2()
    {
    }

    protected final void setOwner(final PanelOwner owner)
    {
        // The non-null check is only an assertion, so with assertions disabled a null owner is
        // stored silently.
        assert Assertions.check(owner != null);
        this.owner = owner;
    }

    @Override
    public void postInit()
    {
        super.postInit();
        // The owner is set in initialize before create calls postInit, so attachOwner runs once on
        // the fully initialized panel.
        if (owner != null)
        {
            attachOwner(owner);
        }
    }

    @Override
    public void dispose()
    {
        // The panel must already be hidden before disposal.
        assert Assertions.check(!isShowing());
        if (owner != null)
        {
            // The owner is detached and nulled before super.dispose, so a repeated dispose skips
            // detaching.
            detachOwner(owner);
            owner = null;
        }
        super.dispose();
    }

    public DevicePanel copyPanel()
    {
        // Casts this to DevicePanel, so copying only works for DevicePanel instances.
        return (DevicePanel) new ObjectCopier().copy((DevicePanel) this);
    }

    public MaximizedPanelType getPanelType()
    {
        return MaximizedPanelType.INSTANCE;
    }

    @Override
    public ScriptValue asScriptValue()
    {
        return createContext();
    }

    /**
     * Empty hook for subclasses; it runs in postInit whenever an owner is present.
     */
    protected void attachOwner(final PanelOwner owner)
    {
        assert owner != null;
    }

    /**
     * Empty counterpart run by dispose just before the owner reference is cleared.
     */
    protected void detachOwner(final PanelOwner owner)
    {
        assert owner != null;
    }

    public PanelOwner getOwner()
    {
        return owner;
    }

    public ObjectValue createContext()
    {
        // Wraps this live panel together with the owner atom from MaximizedPanelType, so scripts
        // see it as that typed object.
        assert Assertions.check(isAlive());
        return new ObjectValue(this, getPanelType().getOwnerAtom());
    }

    @Override
    public boolean hasExpressions()
    {
        return true;
    }

    @Override
    public EvalScope getScope()
    {
        assert isInitialized();
        assert hasExpressions();
        // The scope is created once on the first call and reused until resetScope sets it back to
        // null.
        if (null == expressionEvaluator)
        {
            expressionEvaluator = createScope();
        }
        return expressionEvaluator;
    }

    @Override
    protected void resetScope()
    {
        assert hasExpressions();
        super.resetScope();
        // Clearing the cache after the parent reset forces the next getScope call to build a fresh
        // scope.
        expressionEvaluator = null;
    }

    @Override
    protected void populateScope(final EvalScope scope)
    {
        super.populateScope(scope);
        // Defines a new context object each time the scope is populated, after the inherited
        // names.
        scope.define("panel", createContext());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
        // Once the panel reports itself complete, it must have an owner.
        assert Assertions.check(!isComplete() || getOwner() != null);
    }

    @Override
    public StateAccessor typeAsStateAccessor()
    {
        return getPanelType();
    }

    @Override
    public ModelObject copyAsModelObject()
    {
        return copyPanel();
    }

    @Override
    public PanelTypeBase typeAsPanelTypeBase()
    {
        return getPanelType();
    }

    @Override
    public DialogPanel copyAsDialogPanel()
    {
        return copyPanel();
    }

    @Override
    public PanelSpec typeAsPanelSpec()
    {
        return getPanelType();
    }

    @Override
    public SettingsTargetB copyAsSettingsTargetB()
    {
        return copyPanel();
    }

    @Override
    public ModelSpec typeAsModelSpec()
    {
        return getPanelType();
    }

    @Override
    public SettingsTargetC copyAsSettingsTargetC()
    {
        return copyPanel();
    }

    @Override
    public NodeSpec typeAsNodeSpec()
    {
        return getPanelType();
    }

    @Override
    public PanelFrame copyAsPanelFrame()
    {
        return copyPanel();
    }

    @Override
    public SettingsSpec typeAsSettingsSpec()
    {
        return getPanelType();
    }

    @Override
    public Overlay copyAsOverlay()
    {
        return copyPanel();
    }

    @Override
    public SlotAccessor typeAsSlotAccessor()
    {
        return getPanelType();
    }

    @Override
    public StateOwner copyAsStateOwner()
    {
        return copyPanel();
    }

    @Override
    public AtomAccessor typeAsAtomAccessor()
    {
        return getPanelType();
    }

    @Override
    public Component copyAsComponent()
    {
        return copyPanel();
    }

    @Override
    public PresetAccessor typeAsPresetAccessor()
    {
        return getPanelType();
    }

    @Override
    public NodeAccessor copyAsNodeAccessor()
    {
        return copyPanel();
    }

    @Override
    public ModelElement copyAsModelElement()
    {
        return copyPanel();
    }

    @Override
    public ModelAccessor typeAsModelAccessor()
    {
        return getPanelType();
    }

    @Override
    public Object clone()
    {
        return copyPanel();
    }

    /**
     * Protected so that MaximizedPanelType.setProperty can assign it directly. That path bypasses
     * setOwner's assertion and the attach hook.
     */
    protected PanelOwner owner;

    /**
     * Lazily built scope, null until getScope first runs or after resetScope.
     */
    private EvalScope expressionEvaluator;
}
