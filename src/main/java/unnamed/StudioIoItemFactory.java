/*
 * Builds rows for the studio I/O device list: each item is cast to NodeEntry and turned into a
 * NodeRowPanel, and any other item type throws ClassCastException.
 */
package unnamed;

class StudioIoItemFactory implements CellFactory {
    final StudioIoPanel owner;

    StudioIoItemFactory(StudioIoPanel owner) {
        this.owner = owner;
    }

    public Component createItem(NodeEntry entry) {
        return NodeRowPanel.create(entry);
    }

    @Override
    public Component createWidget(Object object) {
        return this.createItem((NodeEntry) object);
    }
}
