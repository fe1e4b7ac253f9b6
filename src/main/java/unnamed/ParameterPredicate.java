/*
 * A single-method test that ParameterList applies to decide which items appear.
 */
package unnamed;

public interface ParameterPredicate {
    boolean accepts(Object item);
}
