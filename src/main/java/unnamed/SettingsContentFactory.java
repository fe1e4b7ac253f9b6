/*
 * Turns part, device and chain nodes into plain Component cells whose shown value is the node
 * itself. All three ContentFactoryBase hooks give the same kind of cell, so the cell's renderer
 * decides how each node looks.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

class SettingsContentFactory extends ContentFactoryBase {
    /**
     * Keeps the layout factory and the document in package-visible fields.
     */
    final SettingsLayoutFactory factory;
    final Document document;

    SettingsContentFactory(SettingsLayoutFactory factory, Document document) {
        this.factory = factory;
        this.document = document;
    }

    @Override
    protected Component createForPart(PartRef part) {
        return cell(part);
    }

    @Override
    protected Component createForDevice(DeviceNode device) {
        return cell(device);
    }

    @Override
    protected Component createForChain(DeviceNode chain) {
        return cell(chain);
    }

    /**
     * Wraps the node without copying it, so the cell shows whatever state the node holds when it
     * is drawn.
     */
    private Component cell(Object node) {
        Component cell = new Component();
        cell.setShownValue(node);
        return cell;
    }
}
