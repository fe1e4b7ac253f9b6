/*
 * Memberless marker interface; implementors take on nothing.
 */
package unnamed;

public interface HostState {
}
