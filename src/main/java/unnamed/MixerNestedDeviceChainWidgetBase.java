/*
 * Chain widget base whose initBase attaches a ChainContext, then calls the onAttached hook.
 */
package unnamed;

public abstract class MixerNestedDeviceChainWidgetBase extends ChainWidgetBase
        implements WidgetTarget
{

    protected MixerNestedDeviceChainWidgetBase() {
    }

    protected final void initBase(ChainContext context) {
        super.attach(context);
        onAttached();
    }

}
