/*
 * Host that can be activated and gives its active object, title and node.
 */
package unnamed;

public interface ObjectHost {
    void activate();

    Object activeObject();

    Object title();

    Object activeNode();
}
