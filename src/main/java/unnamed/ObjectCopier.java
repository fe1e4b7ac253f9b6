/*
 * Local subclass of the core ObjectCopier that adds no members.
 */
package unnamed;

public class ObjectCopier extends com.drarovan.ramona.core.ObjectCopier {
}
