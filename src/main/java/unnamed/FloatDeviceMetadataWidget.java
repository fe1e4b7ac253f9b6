/*
 * Builds a ready floating device metadata widget. create runs setupLayout (superclass defaults,
 * then the empty initializeBase), then initialize, and checks validity under assertions.
 */
package unnamed;

public class FloatDeviceMetadataWidget extends AbstractFloatDeviceMetadataWidget implements FloatDeviceContract {

    public static FloatDeviceMetadataWidget create() {
        FloatDeviceMetadataWidget widget = new FloatDeviceMetadataWidget();
        widget.setupLayout();
        widget.initialize();

        assert Checks.verify(widget.isValid());
        return widget;
    }

    protected FloatDeviceMetadataWidget() {
    }

    protected final void setupLayout() {
        super.initDefaults();
        initializeBase();
    }
}
