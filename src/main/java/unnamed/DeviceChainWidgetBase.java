/*
 * Abstract base for device chain widgets in the node tree. Subclasses supply the root widget, bind
 * a track context and cells, and wrap widgets and chains in frames padded by Metrics. Validation
 * runs the inherited invariant checks.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class DeviceChainWidgetBase extends AbstractNode implements DocumentRef {
    private TrackContext trackContext;

    /**
     * initialize runs before the new context is stored, so nothing done during initialization sees
     * it.
     */
    protected void bindTrack(TrackContext trackContext) {
        initialize();
        this.trackContext = trackContext;
    }

    protected void bindCell(Component.Prop cell, Object source) {
        Component.connect(cell, source);
    }

    protected Metrics getMetrics() {
        return Metrics.DEFAULT;
    }

    /**
     * Widgets and chains get the same wrapping: a frame padded by metrics.padding(), which is 0
     * with DEFAULT.
     */
    protected Component attachWidget(Component widget, Metrics metrics) {
        return ContentFrame.withPadding(widget, metrics.padding());
    }

    protected Component attachChain(ChainBuilder chain, Metrics metrics) {
        return ContentFrame.withPadding(chain, metrics.padding());
    }

    protected abstract Component getRootWidget();

    public void markInitialized() {
    }

    /**
     * Runs the inherited completion first and then markInitialized, a no-op hook subclasses can
     * override to act once setup is finished.
     */
    @Override
    public void completeInit() {
        super.completeInit();
        markInitialized();
    }

    protected void applyTheme(com.drarovan.flt.widget.theme.ThemeContext theme) {
    }

    public void validate() throws InvariantFailedException {
        checkInvariants();
    }

    /**
     * Padding value used when framing widgets and chains; DEFAULT adds none.
     */
    public record Metrics(int padding) {
        public static final Metrics DEFAULT = new Metrics(0);
    }

    protected Theme getResources() {
        return getTheme();
    }
}
