/*
 * Declares no members. TextViews reads text only from the StaticText kind.
 */
package unnamed;

public interface TextSource {
}
