/*
 * Slot holding a single controller definition fixed at construction.
 */
package unnamed;

public class ControllerSlot {
    private final ControllerDefinition definition;

    public ControllerSlot(ControllerDefinition definition) {
        this.definition = definition;
    }

    public ControllerDefinition getDefinition() {
        return definition;
    }
}
