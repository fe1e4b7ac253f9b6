/*
 * AbstractNode subclass with an empty setupContent hook for subclasses to override.
 */
package unnamed;

public class BaseComponent extends AbstractNode {
    protected void setupContent() {
    }
}
