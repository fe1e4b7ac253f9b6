/*
 * Describes a module through getters for width, height, chain count and owning object.
 */
package unnamed;

public interface ModuleInfo {
    long getWidth();

    long getHeight();

    int getChainCount();

    Object getOwner();
}
