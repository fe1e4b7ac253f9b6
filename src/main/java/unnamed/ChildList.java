/*
 * Indexed list of child node references.
 */
package unnamed;

public interface ChildList {
    int size();

    NodeRef get(int index);

    java.util.List getNodes();
}
