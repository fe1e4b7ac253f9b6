/*
 * Abstract channel widget type whose subclasses supply the boolean parameter for meter visibility.
 */
package unnamed;

public abstract class ObservableBooleanType extends WidgetTypeBase implements ChannelWidget, ObservableBooleanInstance {
    protected ObservableBooleanType(String name, int id) {
        super(name, id);
    }

    public abstract BoolParameter getMetersVisibleSetting();
}

interface ObservableBooleanInstance {
    /**
     * Interface fields are implicitly public static final, so every implementing type, this one
     * included, inherits this constant.
     */
    MixerNestedDeviceChainIoSection instance = MixerNestedDeviceChainIoSection.INSTANCE;
}
