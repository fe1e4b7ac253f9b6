/*
 * Another object copier subclass that adds no behaviour.
 */
package unnamed;

public class DeepCopier extends com.drarovan.ramona.core.ObjectCopier {
}
