/*
 * Builds the header of a track group: a time section on top, then a layout whose channel strip
 * holds a button-and-label block in its slot and a nested device-chain widget for each track.
 * create runs construction, initialize and complete in that order. The slot cell calls back into
 * createContent, which sets rootComponent, channelLabel and both buttons. These fields stay null
 * until that has run, which is why applyTheme checks them. The trackContext field is read by
 * HeaderLayoutFactory and HeaderCellFactory while the layout is being built.
 */
package unnamed;

import java.util.function.Consumer;

import com.drarovan.base.geom.Edges;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.widget.theme.ThemeSettings;

public class TrackGroupHeaderWidget extends TrackGroupHeaderWidgetBase implements
    TrackGroupHeaderExtension
{

    /**
     * Set by HeaderCellFactory.createSlotCell each time it rebuilds the content; null before the
     * first call.
     */
    Component rootComponent;
    /**
     * Holds the context passed to create, not the child context given to the base class; read by
     * the header's factories.
     */
    TrackContext trackContext;
    private TrackGroupLayoutWidget layoutWidget;
    private LabelWidget channelLabel;
    private TimeEvent timeEvent;
    private ButtonBuilder childTracksButton;
    private ButtonBuilder channelsButton;

    public static TrackGroupHeaderWidget create(final Document document,
        final TrackContext trackContext)
    {
        TrackGroupHeaderWidget widget = new TrackGroupHeaderWidget();
        widget.initialize(document, trackContext);
        widget.complete();
        // The invariant check sits in an assert statement, so it runs only when Java assertions
        // are enabled.
        assert Checks.check(widget.invariantsHold());
        return widget;
    }

    protected TrackGroupHeaderWidget()
    {
        super();
    }

    protected final void initialize(final Document document,
        final TrackContext trackContext)
    {
        // The base class receives the child of the given context, while the field set below keeps
        // the given one itself.
        super.initialize(document, trackContext.getChildContext());
        initBase();

        // Must be assigned before the layout widget is created below, because building that layout
        // runs HeaderLayoutFactory.createContent, which reads header.trackContext.
        this.trackContext = trackContext;

        LayoutBuilder lb = LayoutBuilder.create();

        lb.setSpacing(0);
        timeEvent = TimeEvent.create(6L, document.getClock());
        lb.add(createTimeSection(timeEvent, document));

        TrackGroupContentFactory factory = new HeaderLayoutFactory(this,
            (DeviceNode chain,
                TrackContext ctx) -> {
            // The cast relies on createDeviceChain returning a NestedDeviceChainWidget; an
            // override that returns another type throws ClassCastException here. Visibility is
            // taken from isExpanded at the moment the chain widget is made.
            NestedDeviceChainWidget chainWidget = (NestedDeviceChainWidget) createDeviceChain(chain);
            chainWidget.setVisible(isExpanded());
            return chainWidget;
        });

        // TrackGroupLayoutWidget.initialize calls the factory's createContent and createFrame at
        // once, so the strip is built during this call.
        layoutWidget = TrackGroupLayoutWidget.create(document, factory,
            trackContext);
        lb.add(createFrame(layoutWidget, document));

        ContentFrame frame = ContentFrame.wrap(lb, 0);

        frame.setBorder(getFrameFactory().getBorders()
            .forEdges(Edges.HEADER_SIDES));

        setContent(frame);
    }

    @Override
    protected Component getRootComponent()
    {
        // Null until createContent has been run through the slot cell.
        return rootComponent;
    }

    @Override
    public LabelWidget getChannelLabel()
    {
        return channelLabel;
    }

    /**
     * Hands EventDispatcher a callback that passes the index to the ChannelStrip objects it
     * delivers, starting from this widget.
     */
    public void setIndex(int i)
    {
        EventDispatcher.dispatch(this, ChannelStrip.class, (Consumer<ChannelStrip>) strip -> {
            strip.setIndex(i);
        });
    }

    protected Component createContent(TrackContext trackContext)
    {
        final Document document = getDocument();
        PartRef part = document.getPart();

        // Runs before the button style, label style and skin lookups below.
        getEnvironment().prepare();

        LayoutBuilder lb = LayoutBuilder.create();

        LayoutBuilder buttons = LayoutBuilder.createHorizontal();
        {

            // Each call makes new buttons and a new label and overwrites the fields, so they refer
            // to the most recently built content.
            childTracksButton = ButtonBuilder.create();
            childTracksButton.setMode(DefaultButtonMode.get());

            // The button's value slot is filled from the group's child-tracks-shown value.
            setContentOf(childTracksButton.getValueSlot(), document.getGroup().childTracksShown());
            childTracksButton.setTooltip(Translations
                .translate("mouse.track_group.show_child_tracks"));

            channelsButton = ButtonBuilder.create();
            channelsButton.setStyle((ButtonStyle) getEnvironment().getButtonStyles().get(
                "Borderless Hover"));
            channelsButton.setIcon("mixer_output_channels.svg");
            channelsButton.setMode(ButtonMode.STANDARD);
            channelsButton.setAlternateMode(ButtonMode.STANDARD);
            channelsButton.setToggleable(true);
            // The toggle's value slot is filled from the routing's output channels, and the
            // frame's state slot below from the routing state.
            setContentOf(channelsButton.getValueSlot(), part.getRouting().getOutputChannels().getValue());

            ContentFrame channelsButtonFrame = ContentFrame.wrap(
                channelsButton, 0);
            channelsButtonFrame.setSkin((Skin) getTheme().getFrameSkin());
            channelsButtonFrame.setBorder(getFrameFactory().getButtonFrames().getDefault());
            setContentOf(channelsButtonFrame.getStateSlot(), part
                .getRouting().getState());

            buttons.add(createChildrenRow(document, childTracksButton));
            buttons.addSeparator();
            buttons.add(channelsButtonFrame);
        }

        LayoutBuilder trackGroupLB = LayoutBuilder.createHorizontal();
        {
            // The label gets the document name and its default name as text sources.
            channelLabel = LabelWidget.create((TextSource) document.getName(), (TextSource) document.getDefaultName());
            channelLabel.getAppearance().setTextStyle((TextStyle) getEnvironment().getLabelStyles().get("Default"));
            channelLabel.getAppearance().setSkin((Skin) getEnvironment().getSkins().get("Light Text"));
            trackGroupLB.add(channelLabel);
            trackGroupLB.addSeparator();
        }

        lb.add(buttons);
        lb.addSeparator();
        lb.add(trackGroupLB);

        ContentFrame frame = ContentFrame.wrap(lb, 2);
        return frame;
    }

    protected Component createDeviceChain(DeviceNode chain)
    {
        // Uses the stored context, not the child context handed to the base class.
        return NestedDeviceChainWidget.create(chain, trackContext);
    }

    @Override
    protected void applyTheme(ThemeSettings theme)
    {
        super.applyTheme(theme);

        final ColorValue colorCV = theme.getColor();

        // Both fields are null until createContent runs, so a theme applied earlier leaves them
        // alone. The theme colour value is cast to Skin and throws ClassCastException if it is of
        // another type.
        if (channelLabel != null)
            channelLabel.getAppearance().setSkin((Skin) colorCV);
        if (childTracksButton != null)
            childTracksButton.setStyle((ButtonStyle) theme.getButtonStyle());
    }
}
