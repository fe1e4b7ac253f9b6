/*
 * Pairs a fixed name with a ValueModel built from the starting number. getValue always returns
 * that same model, so changes made through it are shared.
 */
package unnamed;

public class ParameterNode {
    private final String name;
    private final ValueModel value;

    public ParameterNode(String name, double value) {
        this.name = name;
        this.value = new ValueModel(value);
    }

    public String getName() {
        return name;
    }

    public ValueModel getValue() {
        return value;
    }
}
