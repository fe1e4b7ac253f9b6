package unnamed;

import java.util.List;

/**
 * Exposes MIXER_ITEMS under the name FRAME_ITEMS, passes name and id to TrackMixerTemplate, and
 * leaves createView to subclasses.
 */
public abstract class FrameWidgetDescriptor extends TrackMixerTemplate {
    public static final List FRAME_ITEMS = MIXER_ITEMS;

    protected FrameWidgetDescriptor(String name, int id) {
        super(name, id);
    }

    protected abstract Overlay createView();
}
