/*
 * Base for a section node attached to a TrackContainer. When the container is also a TrackContext,
 * setContainer keeps it in context as well.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackContainer;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractSectionBase extends AbstractNode {
    protected TrackContext context;
    private TrackContainer container;

    /**
     * Clears the container and children but not context, so getTrackContext still returns the old
     * value until setContainer runs again.
     */
    protected void clearState() {
        container = null;
        children.clear();
    }

    protected void setContainer(TrackContainer container) {
        this.container = container;
        // A container that is not a TrackContext leaves context null, so callers of
        // getTrackContext must handle null.
        this.context = container instanceof TrackContext c ? c : null;
    }

    protected TrackContext getTrackContext() {
        return context;
    }

    protected void setLayoutSetting(Component.Prop target, Object setting) {
        Component.connect(target, setting);
    }

    protected void setLayout(Component layout) {
        setContent(layout);
    }

    public void refresh() {
    }

    /**
     * Delegates to checkInvariants and passes on any InvariantFailedException.
     */
    public void validate() throws InvariantFailedException {
        checkInvariants();
    }
}
