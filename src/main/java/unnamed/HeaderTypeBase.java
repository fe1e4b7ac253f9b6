package unnamed;

/**
 * Subclasses supply the peer node. createFrame calls createPeer on every call and wraps the new
 * peer in a ContentFrame.
 */
public abstract class HeaderTypeBase extends WidgetTypeBase {
    protected HeaderTypeBase(String name, int id) {
        super(name, id);
    }

    protected abstract AbstractNode createPeer();

    protected ContentFrame createFrame() {
        return ContentFrame.wrap(createPeer());
    }
}
