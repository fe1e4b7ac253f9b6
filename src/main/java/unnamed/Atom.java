/*
 * Local atom type that extends the core atom with no extra members.
 */
package unnamed;

public interface Atom extends com.drarovan.ramona.core.Atom {
}
