/*
 * Renderer that accepts only enabled commands and applies each one by performing the command's
 * action on the context's document, together with that document's history commit.
 */
package unnamed;

public class DefaultRenderer
extends AbstractRenderer
implements RendererModel {

    public static DefaultRenderer create() {
        DefaultRenderer defaultRenderer = new DefaultRenderer();
        defaultRenderer.initialize();
        defaultRenderer.completeInit();
        assert GraphicsChecks.check(defaultRenderer.isInitComplete());
        return defaultRenderer;
    }

    protected DefaultRenderer() {
    }

    protected final void initialize() {
        super.initRenderer();
        // setupDefaults runs only after the base renderer has been initialized.
        this.setupDefaults();
    }

    @Override
    protected boolean accepts(Command command) {
        return command.isEnabled();
    }

    @Override
    public void apply(EditContext context, Command command) {
        context.perform(command.createAction(context.getDocument(), 0, 0), context.getDocument().getHistory().commitAction());
    }
}
