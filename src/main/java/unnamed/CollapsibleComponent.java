/*
 * Interface for components that can be told to collapse themselves.
 */
package unnamed;

public interface CollapsibleComponent {
    void collapse();
}
