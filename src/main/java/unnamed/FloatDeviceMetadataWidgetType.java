/*
 * Singleton type for floating device metadata widgets in the "library/metadata_widgets" namespace,
 * marked as floating. Its factories come in two kinds. The getDefault… methods return a fully
 * set-up widget from DeviceMetadataWidget.create. The protected create… methods return a bare new
 * DeviceMetadataWidget that has not gone through that setup.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import java.util.List;

public class FloatDeviceMetadataWidgetType extends MetadataWidgetType {

    public static final FloatDeviceMetadataWidgetType INSTANCE = new FloatDeviceMetadataWidgetType();

    private FloatDeviceMetadataWidgetType() {
        super("float_device_metadata_widget", 2955);
    }

    @Override
    public void initInheritance() {
        // Inherits DEFAULT_FIELDS; collectAtoms adds nothing beyond the superclass.
        this.inherit(DEFAULT_FIELDS);
    }

    @Override
    protected void collectAtoms(List atoms) {
        super.collectAtoms(atoms);
    }

    @Override
    public void register() {
        super.register();
    }

    @Override
    public Class getNodeClass() {
        return DeviceMetadataWidget.class;
    }

    protected DeviceMetadataWidget createView() {
        return new DeviceMetadataWidget();
    }

    @Override
    public boolean isFloating() {
        return true;
    }

    /**
     * Nothing is cached, so each getDefault… call returns a new, distinct widget.
     */
    public DeviceMetadataWidget getMetadataWidget() {
        DeviceMetadataWidget metadataWidget = DeviceMetadataWidget.create();
        return metadataWidget;
    }

    @Override
    public String getNamespace() {
        return "library/metadata_widgets";
    }

    @Override
    public WidgetBase getDefaultWidgetBase() {
        return this.getMetadataWidget();
    }

    @Override
    protected WidgetBase createWidgetBase() {
        return this.createView();
    }

    @Override
    public AbstractNode getDefaultNode() {
        return this.getMetadataWidget();
    }

    @Override
    protected AbstractNode createNode() {
        return this.createView();
    }

    @Override
    public Atom getDefaultAtom() {
        return this.getMetadataWidget();
    }

    @Override
    protected Atom createAtom() {
        return this.createView();
    }
}
