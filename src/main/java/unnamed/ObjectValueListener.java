/*
 * Adds nothing to ValueListener; its inherited single abstract method lets lambdas implement it.
 */
package unnamed;

@FunctionalInterface
public interface ObjectValueListener extends ValueListener {
}
