/*
 * Combines the track and chain context interfaces without adding members.
 */
package unnamed;

public interface NestedChain extends TrackContext, ChainContext {
}
