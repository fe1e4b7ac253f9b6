/*
 * Wraps the ControllerDefinition that was chosen, so it can be passed around as one value.
 */
package unnamed;

public class ExtensionChoice {
    private final ControllerDefinition definition;

    public ExtensionChoice(ControllerDefinition definition) {
        this.definition = definition;
    }

    public ControllerDefinition getDefinition() {
        return definition;
    }
}
