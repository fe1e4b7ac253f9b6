/*
 * Abstract handler that either sets its target from a device target's devices, keyed by the apply
 * context's device key, or builds a target for a remote source's address and hands it to a
 * visitor.
 */
package unnamed;

/**
 * Base handler that resolves its target from a device.
 */
public abstract class AbstractAutomationHandler extends AbstractRemoteHandler implements RemoteHandler {

    protected AbstractAutomationHandler() {
    }

    protected final void applyFromDevice(final DeviceTarget target, final ApplyContext cxt)
    {
        super.initializeHandler();
        final com.drarovan.flt.document.core.master.device.DeviceKey source = cxt.getDeviceKey();
        // The key must already be among the target's devices; assertions check this before the
        // lookup.
        assert ModelChecks.checkContains(target.getDevices().contains(source));
        setTarget(target.getDevices().get(source));
    }


    @Override
    public void apply(final DeviceVisitor owner, final RemoteSource source) {
        // The scope comes from the base class and the target itself from the subclass's
        // createTarget.
        final TargetContext context = TargetContext.create(source.getAddress(), scope);
        owner.visit(createTarget(context));
    }
    

    protected abstract DeviceTarget createTarget(TargetContext context);
}
