/*
 * Memberless marker interface; HelpPopup.create accepts it as its source.
 */
package unnamed;

public interface HelpSource {
}
