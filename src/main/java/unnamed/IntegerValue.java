/*
 * Subclass of the core IntegerValue in this package that adds no members.
 */
package unnamed;

public class IntegerValue extends com.drarovan.ramona.core.IntegerValue {
}
