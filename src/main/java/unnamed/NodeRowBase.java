/*
 * Row node holding the node data set through setData, with the palette and app context fetched
 * from their shared getters.
 */
package unnamed;

public class NodeRowBase extends AbstractNode {
    protected NodeData data;

    protected void setData(NodeData data) {
        this.data = data;
    }

    public NodeData getData() {
        return data;
    }

    public Palette getPalette() {
        return Palette.get();
    }

    public AppContext getAppContext() {
        return AppContext.get();
    }
}
