/*
 * Local extension of the core ModelElement with no added members.
 */
package unnamed;

public interface ModelElement extends com.drarovan.ramona.core.ModelElement {
}
