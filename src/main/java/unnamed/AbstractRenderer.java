/*
 * Base for a node that applies commands to an EditContext. render asks accepts first and reports
 * whether apply ran.
 */
package unnamed;

public abstract class AbstractRenderer extends AbstractNode {
    protected void initRenderer() {
        initNode();
    }

    protected void setupDefaults() {
    }

    protected abstract boolean accepts(Command command);

    public abstract void apply(EditContext context, Command command);

    public boolean render(EditContext context, Command command) {
        // A rejected command returns false and never reaches apply.
        if (!accepts(command)) {
            return false;
        }
        apply(context, command);
        return true;
    }
}
