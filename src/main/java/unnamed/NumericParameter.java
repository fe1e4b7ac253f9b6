/*
 * Anything that can expose its number as a DoubleSource.
 */
package unnamed;

public interface NumericParameter {
    com.drarovan.ramona.core.DoubleSource numericSource();
}
