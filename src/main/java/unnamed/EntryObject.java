/*
 * Marker subclass of the core ModelObject with no additions.
 */
package unnamed;

public class EntryObject extends com.drarovan.ramona.core.ModelObject {
}
