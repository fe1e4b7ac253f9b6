/*
 * Empty interface used as the type of layout specifications.
 */
package unnamed;

public interface LayoutSpec {
}
