/*
 * An empty marker interface with no members; BrowserBase implements it.
 */
package unnamed;

public interface BrowserNode {
}
