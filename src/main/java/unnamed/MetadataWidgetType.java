/*
 * Widget definition for metadata panels whose panel, abstract-node and default-node requests all
 * end in createDefaultNode, so overriding that one method changes all three. DEFAULT_FIELDS is a
 * shared, untyped, mutable list.
 */
package unnamed;

public class MetadataWidgetType extends WidgetDefinition {
    public static final java.util.List DEFAULT_FIELDS = new java.util.ArrayList();

    public interface WidgetBase {
    }

    public MetadataWidgetType(String name, int id) {
        super(name, id);
    }

    public AbstractNode createPanel() {
        return createAbstractNode();
    }

    @Override
    public AbstractNode createAbstractNode() {
        return getDefaultNode();
    }

    @Override
    public AbstractNode getDefaultNode() {
        return createDefaultNode();
    }
}
