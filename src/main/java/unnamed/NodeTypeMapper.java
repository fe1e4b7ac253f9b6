/*
 * Maps a node type item to a text label showing its name.
 */
package unnamed;

public final class NodeTypeMapper {
    private NodeTypeMapper() {
    }

    public static Component map(NodeTypeItem item) {
        return TextLabel.create(item.name());
    }
}
