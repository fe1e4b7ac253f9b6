/*
 * Empty marker interface for the skins that cCk accepts.
 */
package unnamed;

public interface drx {
}
