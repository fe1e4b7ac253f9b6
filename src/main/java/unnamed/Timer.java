/*
 * Empty interface naming the type that Themed.createTimer returns.
 */
package unnamed;

public interface Timer {
}
