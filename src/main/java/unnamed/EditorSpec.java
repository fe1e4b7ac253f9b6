/*
 * Base for named editor specifications, each carrying its own visibility and enabled value models.
 */
package unnamed;

public abstract class EditorSpec {
    private final String name;
    /**
     * Both models start at true, and the getters return these same live objects rather than
     * copies.
     */
    private final ValueModel visible = new ValueModel(true);
    private final ValueModel enabled = new ValueModel(true);

    protected EditorSpec(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ValueModel visibleProperty() {
        return visible;
    }

    public ValueModel enabledProperty() {
        return enabled;
    }
}
