/*
 * Base widget for a plugin device view. It holds the device handle and runs onStart and onStop as
 * the widget is activated and disposed. It caches an expression evaluator until that evaluator is
 * invalidated. Each type accessor returns the one Style instance, and each copy accessor goes
 * through copy, which casts this to PluginDeviceView.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class PluginDeviceBase
    extends ContentFrame
    implements DeviceWidget
{
	protected PluginDeviceBase() {}

    protected final void setDevice(DeviceHandle device) {
        // A null device is rejected here, so the null checks in activate and dispose only cover
        // the case where setDevice has not been called yet.
        assert Assertions.check(device != null);
        this.device = device;
    }

    @Override
    public void activate() {
        // The frame is activated before onStart runs, so subclass start logic sees an already
        // activated widget.
        super.activate();
        if (this.device != null) {
            onStart(this.device);
        }
    }

    @Override
    public void dispose() {
        // The view must already be detached from its parent before it is disposed.
        assert Assertions.check(!hasParent());
        if (this.device != null) {
            onStop(this.device);
            // Clearing the device after onStop means a second dispose skips onStop.
            this.device = null;
        }
        super.dispose();
    }

    public PluginDeviceView copy() {
        // The cast to PluginDeviceView means every copy accessor below expects that runtime type.
        return (PluginDeviceView) new com.drarovan.ramona.core.Cloner().copy((PluginDeviceView) this);
    }

	public Style getStyle() {
        return Style.INSTANCE;
    }

    @Override
    public com.drarovan.ramona.core.Property scopeProperty() {
        return createScopeProperty();
    }

	protected void onStart(DeviceHandle device) {
        assert device != null;
    }

	protected void onStop(DeviceHandle device) {
        assert device != null;
    }

	public DeviceHandle getDevice() {
        return device;
    }

	public com.drarovan.ramona.core.ScopeProperty createScopeProperty() {
        // The view must be initialized before a scope property can be built, and each call builds
        // a new property.
        assert Assertions.check(isInitialized());
        return new com.drarovan.ramona.core.ScopeProperty(this, getStyle().scopeType());
    }

    @Override
    public boolean providesEvaluator() {
        return true;
    }

    @Override
    public com.drarovan.ramona.expression.eval.Evaluator getEvaluator() {
        assert isAttached();
        assert providesEvaluator();

        // The evaluator is built lazily on first use and then reused until invalidateEvaluator
        // clears the cache.
        if (evalCache == null) {
            evalCache = createEvaluator();
        }

        return evalCache;
    }

    @Override
    protected void invalidateEvaluator() {
        assert providesEvaluator();
        super.invalidateEvaluator();
        // Dropping the cached evaluator forces getEvaluator to build a new one that includes any
        // variables defined since.
        evalCache = null;
    }

    @Override
    protected void defineVariables(com.drarovan.ramona.expression.eval.Evaluator model) {
        super.defineVariables(model);

        // Expressions evaluated for this view can read the device's contents through the name
        // device_contents, for example the bus-count expressions that set which buttons are
        // visible.
        model.define("device_contents",  createScopeProperty());
    }
    
    @Override
	public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
		// A bound view must always have a device, while an unbound one may have none.
		assert Assertions.check(!isBound() ? true : getDevice() != null);
        
    }

    @Override
    public NodeAccessor nodeType() {
        return getStyle();
    }

    @Override
    public com.drarovan.ramona.core.Node copyNode() {
        return copy();
    }

    @Override
    public FrameType frameType() {
        return getStyle();
    }

    @Override
    public ContentFrame copyFrame() {
        return copy();
    }

    @Override
    public OverlayType overlayType() {
        return getStyle();
    }

    @Override
    public Overlay copyOverlay() {
        return copy();
    }

    @Override
    public SlotAccessor slotType() {
        return getStyle();
    }

    @Override
    public StateOwner copyStateOwner() {
        return copy();
    }

    @Override
    public AtomAccessor atomType() {
        return getStyle();
    }

    @Override
    public Component copyComponent() {
        return copy();
    }

    @Override
    public PresetAccessor presetType() {
        return getStyle();
    }

    @Override
    public Widget copyWidget() {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.Element copyElement() {
        return copy();
    }

    @Override
    public ModelAccessor modelType() {
        return getStyle();
    }

    @Override
    public Object clone() {
        return copy();
    }

	protected DeviceHandle device;
	private com.drarovan.ramona.expression.eval.Evaluator evalCache;
}
