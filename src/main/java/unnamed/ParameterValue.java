/*
 * Declares an empty interface that requires nothing of implementers.
 */
package unnamed;

public interface ParameterValue {
}
