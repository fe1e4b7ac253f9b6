/*
 * Model object subclass that adds no state or behaviour.
 */
package unnamed;

public class SelectionObject extends com.drarovan.ramona.core.ModelObject {
}
