/*
 * Empty interface serving as a marker type for titles.
 */
package unnamed;

public interface Title {
}
