/*
 * Core property subclass that adds no fields or methods.
 */
package unnamed;

public class CyclicBuffer extends com.drarovan.ramona.core.Property {
}
