/*
 * Abstract named entry that is also a core Entity, adding no members.
 */
package unnamed;

public abstract class NamedObject extends AbstractNamedEntry implements com.drarovan.ramona.core.Entity {
}
