/*
 * Interface exposing a component's active Component.Prop and letting callers set its alignment
 * from any object.
 */
package unnamed;

public interface UiComponent {
    Component.Prop activeProperty();

    void setAlignment(Object value);
}
