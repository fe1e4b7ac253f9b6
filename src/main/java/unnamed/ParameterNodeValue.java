/*
 * Sends reads and writes to the given node's ValueModel instead of to its own storage, which is
 * why the superclass is passed null.
 */
package unnamed;

public class ParameterNodeValue extends ValueModel {
    private final ParameterNode node;

    public ParameterNodeValue(ParameterNode node) {
        super(null);
        this.node = node;
    }

    @Override
    public Object getValue() {
        return node.getValue().getValue();
    }

    @Override
    public void setValue(Object value) {
        node.getValue().setValue(value);
    }
}
