/*
 * Builds the visual strip for one nested device chain. It contains a level box tied to the chain's
 * name value, a fader tied to its fader value, a meter, a name label, and solo and mute buttons,
 * all inside an overlay panel. Creation goes through create, which runs init, then finishCreation,
 * then an assertion-only consistency check. Within init, initBase attaches the context before
 * buildLayout reads it. Visibility of the meter, label and level readout follows the track's 9033
 * value through createValueInfo. Protected hooks such as isCompact, getMeterMode and
 * getStripHeight let subclasses change the layout.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.VerticalAlignment;
import com.drarovan.flt.document.core.iface.DocumentOwner;

import java.util.EnumSet;

public class MixerNestedDeviceChainTrack extends MixerNestedDeviceChainTrackBase
        implements TrackPresenter
{


    /**
     * Only the meter and the two buttons are protected for subclasses; the level box and fader
     * stay private.
     */
    private LevelBox levelBox;
    private FaderPanel faderPanel;
    protected MeterView meterView;
    protected IconButton muteButton;
    protected ButtonBuilder soloButton;

    public static MixerNestedDeviceChainTrack create(ChainContext context) {
        MixerNestedDeviceChainTrack track = new MixerNestedDeviceChainTrack();
        track.init(context);
        track.finishCreation();

        // Runs only with assertions enabled. If Checks.verify returns false, an AssertionError is
        // thrown before the track is returned.
        assert Checks.verify(track.checkConsistency());

        return track;
    }

    protected MixerNestedDeviceChainTrack() {
    }

    protected final void init(ChainContext context) {
        // The context is attached and onAttached has run before any layout is built from it.
        super.initBase(context);
        markInitialized();
        Component cr = buildLayout(context);
        // hasWrapper is true by default, which places the layout in a frame with zero insets and
        // the inset skin.
        if (hasWrapper()) {
            setContent(wrapWithDefaults(cr));
        }
        else {
            setContent(cr);
        }
    }

    private Component buildLayout(ChainContext context) {
        ChainModel descriptor = context.getChainModel();

        this.levelBox = LevelBox.create(Orientation.VERTICAL, false);
        this.levelBox.setHeight(Defaults.get());
        this.levelBox.setSource(descriptor.getNameValue());

        this.faderPanel = FaderPanel.create(getStyle(), true);
        this.faderPanel.setSource(descriptor.getFaderValue());

        ColorScheme colors = context.getChainModel().getColors();
        this.meterView = MeterView.create(context, false, true);
        this.meterView.setColors(colors);
        // Width 9 and MeterMode.NONE by default; subclasses change them through getMeterWidth and
        // getMeterMode.
        this.meterView.setMeterWidth(getMeterWidth());
        this.meterView.setMode(getMeterMode());

        // The meter is bound to the track's 9033 value and the label below to its negation. When
        // the value is true the meter shows and the label hides; when it is false, the reverse.
        bind(meterView.visibleProperty(), createValueInfo());

        LabelElement label = LabelElement.create(descriptor.getNameValue().asText(EnumSet.of(TextOption.LIMITED_LENGTH, TextOption.ALLOW_UNICODE)));
        label.setStyle((LabelStyle) getStyles().labels().defaultStyle());
        label.setHorizontalAlignment(HorizontalAlignment.RIGHT);
        label.setLabelSkin((Skin) getSkins().labelSkin());
        label.setVerticalAlignment(VerticalAlignment.BOTTOM);
        label.setInset(3);
        bind(label.visibleProperty(), new Negation(createValueInfo()));

        // The level box readout follows the same value as the meter.
        bind(levelBox.getValueDisplay().visibilityProperty(), createValueInfo());

        Box root = Box.column();
        root.setInset(2);
        // In compact mode, the default, the meter sits above the level box. Otherwise a color bar
        // and the meter share a row with gap 2, placed under the level box framed with insets 0,
        // 0, 6, 6.
        if (isCompact()) {
            root.add(meterView);
            root.add(levelBox);
        }
        else {
            ColorBar bank = ColorBar.create();
            bank.setColors(colors);
            Box group = Box.row();
            group.setInset(0);
            group.setGap(2L);
            group.add(bank);
            group.add(meterView);
            root.add(ContentFrame.withInsets(levelBox, 0, 0, 6, 6));
            root.add(group);
        }

        ContentFrame frame = wrapWithPadding(Box.of(1, new Component[]{root, label}));
        frame.setBackground(getTheme().getPalette().getBackground());
        frame.setFrameSkin((Skin) getSkins().frameSkin());
        frame.setHeight(Defaults.get());

        // Buttons take their height from getStripHeight, 29 by default, and their width from
        // ButtonMode.SIZE.
        Pixels pixels = new Pixels(getStripHeight());
        Pixels altPixels = ButtonMode.SIZE;
        this.muteButton = IconButton.withIcon("mute.svg");
        this.muteButton.setSource(descriptor.getMuteValue());

        this.muteButton.asComponent().setTooltip("Mute the channel output");

        this.soloButton = ButtonBuilder.create();
        this.soloButton.setStyle((ButtonStyle) getStyles().buttons().get("Solo"));
        this.soloButton.setIcon("solo.svg");
        this.soloButton.setTooltip("Solo the track output");

        bind(soloButton.checkedProperty(), context.getChainModel().getSoloValue());
        // The method reference captures the context, so getChainModel is called whenever the
        // support asks for the model, not once here.
        SoloButtonSupport.attach(this.soloButton, context::getChainModel);
        ActionSupport.attach(this.soloButton, context.getInteraction());
        Box stack = Box.column();
        Box row = Box.row();

        stack.setWeight(0.5f);
        // The row is added before it is filled. passThrough returns it unchanged unless a subclass
        // wraps it.
        stack.add(passThrough(row));
        setCellSpacing(stack);
        stack.add(frame);

        row.setInset(3);
        row.setGap(4L);
        row.add(faderPanel);

        faderPanel.setWidth(SizePolicy.flexible());

        row.addFiller();
        row.add(soloButton);
        row.add(muteButton);
        row.setHeight(SizePolicy.flexible());

        muteButton.setHeight(pixels);
        muteButton.asComponent().setWidth(altPixels);
        muteButton.setAlignment(0.5f);

        soloButton.setHeight(pixels);
        soloButton.setWidth(altPixels);
        soloButton.setAlignment(0.5f);

        Component cell = wrapWithMargin(stack);
        cell.setWidth(Defaults.get());
        cell.setWeight(1.0f);
        OverlayPanel result = OverlayPanel.create(cell, OverlayMode.standard());

        // Throws ClassCastException unless the context is also a DocumentOwner. The resulting
        // condition drives solo visibility and, negated, disables the whole overlay.
        Condition source = createCondition((DocumentOwner) context);
        bind(soloButton.visibleProperty(), source);

        // With a ChannelOwner owner, mute visibility follows its mute availability, and solo
        // visibility also needs its solo availability. Without such an owner, mute visibility is
        // not bound here.
        if (context.getOwner() instanceof ChannelOwner comp) {
            bind(muteButton.visibleProperty(), comp.getMuteAvailability());
            bind(soloButton.visibleProperty(), new CombinedCondition(comp.getSoloAvailability(), source));
        }
        else {
            bind(soloButton.visibleProperty(), source);
        }

        bind(result.disabledProperty(), new Negation(source));
        return result;
    }

    /**
     * Pads the block holding the meter and label by 2 on each side.
     */
    protected ContentFrame wrapWithPadding(Component component) {
        return ContentFrame.withPadding(component, 2);
    }

    protected void setCellSpacing(Box cell) {
        cell.setGap(3L);
    }

    /**
     * Hook that returns the row unchanged, so a subclass can put a wrapper around it.
     */
    protected Component passThrough(Box b) {
        return b;
    }

    /**
     * Centers the column, pads it by 3 and lets the frame expand into its cell.
     */
    protected Component wrapWithMargin(Box row) {
        row.setAlignment(0.5f);
        ContentFrame frame = ContentFrame.withPadding(row, 3);
        frame.setExpand(true);
        return frame;
    }

    protected boolean isCompact() {
        return true;
    }

    protected boolean hasWrapper() {
        return true;
    }

    protected FaderStyle getStyle() {
        return com.drarovan.flt.app.AppContext.get().getUi().getMixerStyles().getFaderStyle();
    }

    protected MeterMode getMeterMode() {
        return MeterMode.NONE;
    }

    protected int getMeterWidth() {
        return 9;
    }

    protected int getStripHeight() {
        return 29;
    }

    /**
     * Zero insets on all four sides, so the frame applies the inset skin without adding spacing.
     */
    Component wrapWithDefaults(Component p_component) {
        return wrapWithInsets(p_component, 0, 0, 0, 0);
    }

    ContentFrame wrapWithInsets(Component p_component, int p_left, int p_top, int p_right, int p_bottom) {
        ContentFrame frame = ContentFrame.create(p_left, p_top, p_right, p_bottom);
        frame.setContent(p_component);
        frame.setFrameSkin((Skin) getSkins().insetSkin());
        return frame;
    }
}
