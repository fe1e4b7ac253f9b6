/*
 * Component whose only child is rebuilt by a pluggable Builder from the current source property
 * value, whenever the source changes or a builder is set.
 */
package unnamed;

public class DynamicBox extends Component {
    private Builder builder;

    public interface Builder {
        UiComponent build(Object source);
    }

    public static DynamicBox newInstance() {
        return new DynamicBox();
    }

    public DynamicBox() {
        sourceProperty().addListener(v -> rebuild());
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
        rebuild();
    }

    public Prop sourceProperty() {
        return prop("source");
    }

    private void rebuild() {
        // Iterates over a copy because remove changes the children list during the loop.
        for (Component c : new java.util.ArrayList<>(children)) {
            remove(c);
        }
        // With no builder, or a builder that returns null, the box ends up empty.
        UiComponent content = builder == null ? null : builder.build(sourceProperty().get());
        if (content != null) {
            add(content);
        }
    }
}
