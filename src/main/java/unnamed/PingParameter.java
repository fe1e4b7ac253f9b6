/*
 * Declares an empty interface that demands no methods.
 */
package unnamed;

public interface PingParameter {
}
