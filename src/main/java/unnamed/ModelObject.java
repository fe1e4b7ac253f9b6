/*
 * Local subclass of the core ModelObject with no added members.
 */
package unnamed;

public class ModelObject extends com.drarovan.ramona.core.ModelObject {
}
