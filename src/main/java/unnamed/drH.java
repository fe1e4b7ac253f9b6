/*
 * Empty marker interface for the styles that cCk accepts.
 */
package unnamed;

public interface drH {
}
