/*
 * Mixer section that stores a part reference and builds its content as a vertical stack of three
 * buttons: routing, I/O and group-track input, the first two created from that part.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackContext;

public abstract class TrackIoSectionBase extends TrackMixerSectionBase {
    private PartRef part;

    protected void initIoSection(PartRef part) {
        // The part must be stored before buildContent runs, because the default buildContent reads
        // it to create the routing and I/O buttons.
        this.part = part;
        // A part that is not a TrackContext sets up the panel with a null context.
        initPanel(part instanceof TrackContext context ? context : null);
        setContent(buildContent(getContext()));
    }

    @Override
    protected Component buildContent(TrackContext context) {
        return buildLayout(RoutingButton.create(part), IoButton.create(part), ButtonWidget.create("group_track_input"));
    }

    protected Component buildLayout(RoutingButton routing, IoButton io, ButtonWidget groupTrackInput) {
        Box box = Box.vertical();
        box.add(routing);
        box.add(io);
        box.add(groupTrackInput);
        return box;
    }

    public abstract TrackIoTemplate getTemplate();

    public abstract TrackIoSectionBase copyAsBase();
}
