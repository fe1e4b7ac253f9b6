/*
 * Chain node that may contain a nested chain context.
 */
package unnamed;

public interface ChainNode {
    ChainContext getNestedChain();
}
