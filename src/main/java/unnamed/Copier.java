/*
 * Object copier subclass that adds no behaviour of its own.
 */
package unnamed;

public class Copier extends com.drarovan.ramona.core.ObjectCopier {
}
