/*
 * Component that adds the given rulers and then its own viewport as children, in that order, and
 * keeps the timeline context.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineContext;
import com.drarovan.flt.widget.core.timeline.TimelineRulers;

public class TimelineLayer extends Component {
    /**
     * Created with the layer, so getViewport always returns the same instance.
     */
    private final TimelineViewport viewport = new TimelineViewport();
    private final TimelineContext context;

    public TimelineLayer(TimelineRulers rulers, TimelineContext context) {
        this.context = context;
        add(rulers);
        add(viewport);
    }

    public TimelineViewport getViewport() {
        return viewport;
    }
}
