/*
 * Local interface that adds nothing to the core ObjectAtom it extends.
 */
package unnamed;

public interface ObjectAtom extends com.drarovan.ramona.core.ObjectAtom {
}
