/*
 * Supplies the header panels of one track row in a TrackListView. These are a switch showing the
 * track-handle toggle, a read-only name label, a meter row, a row of clear buttons, and spacers
 * for the other slots. Styled panels take their skin from the owning view. buildTrackPanel also
 * stores its label model on the owner, so each call replaces the model the owner holds.
 */
package unnamed;

class TrackHeaderPanels implements HeaderPanelFactory {
    final com.drarovan.flt.document.core.iface.Track track;
    final boolean compact;
    /**
     * Source of the actions behind the three clear buttons.
     */
    final Context iconKeys;
	final TrackListView owner;

	TrackHeaderPanels(TrackListView owner, com.drarovan.flt.document.core.iface.Track track, boolean compact, Context keys) {
		this.owner = owner;
		this.track = track;
		this.compact = compact;
		this.iconKeys = keys;
	}

	@Override
	public Component buildMainPanel() {
		com.drarovan.flt.document.core.iface.TrackHandle handle = track.handle();
		// The switch condition is read from the track reached through handle.track(), not from the
		// track field.
		com.drarovan.flt.document.core.iface.Track track2 = handle.track();

        SwitchWidget switchWidget = SwitchWidget.create();
        // The creator rebuilds the switch content from its condition, so the panel alternates
        // between handle widget and blank overlay as toggleState changes.
        switchWidget.setWidgetCreator(new ToggleWidgetCreator(this, handle));
        NodeAccessor.bind(switchWidget.condition(), track2.toggleState());

		return switchWidget;
	}

	@Override
	public Component buildBlankPanel() {
		return Spacer.create();
	}

	@Override
	public Component buildTrackPanel() {
        // This overwrites the owner's labelModel, so only the label from the latest call is
        // referenced there.
        owner.labelModel = TrackLabelModels.create(this.owner, this.track.nameProperty());

        TextLabel label = TextLabel.create(this.owner.labelModel);
        label.setEditable(false);
        label.setTruncated(true);

        // The text colour follows the owner's labelColor rather than a fixed style.
        NodeAccessor.bind(label.style().color(), this.owner.labelColor());

        ContentFrame frame = ContentFrame.create(label, 1, 0, 1, 1);
        frame.setSkin((Skin) this.owner.skin());
		return frame;
	}

    @Override
    public Component buildBlankPanelB() {
        return Spacer.create();
    }

    @Override
    public Component buildBlankPanelC() {
        return Spacer.create();
    }

    @Override
    public Component buildBlankPanelD() {
        return Spacer.create();
    }

    @Override
    public Component buildBlankPanelE() {
        return Spacer.create();
    }

    @Override
    public Component buildBlankPanelF() {
        return Spacer.create();
    }

    @Override
    public Component buildMeterPanel() {
        TrackMeterView meterView;
        TrackMeterLabel meterLabel;
        meterView = TrackMeterView.create(this.track, this.compact);
        meterLabel = TrackMeterLabel.create(this.track, this.compact);
        // The meter sits at the leading end, and the stretch pushes the meter label to the
        // trailing end.
        Row row = Row.create(1);
        row.add(meterView);
        row.addStretch();
        row.add(meterLabel);
        ContentFrame frame = ContentFrame.create(row, 1, 0, 0, 1);
        frame.setSkin((Skin) this.owner.skin());
        return frame;
    }

    @Override
    public Component buildClearButtons() {
        Row row = Row.createWithSpacing(3);

        // Each button triggers a clear action from iconKeys and shows only its icon, because its
        // text is set to empty below.
        ButtonWidget soloButton = ButtonWidget.create(iconKeys.action(Context.CLEAR_SOLO));
        soloButton.setIcon("clear_solo.svg");
        soloButton.setWidth(ButtonSizes.WIDTH);
        soloButton.setHeight(ButtonSizes.HEIGHT);
        soloButton.setStyleClass("Hover Icon button");

        ButtonWidget muteButton = ButtonWidget.create(iconKeys.action(Context.CLEAR_MUTE));
		muteButton.setIcon("clear_mute.svg");
		muteButton.setWidth(ButtonSizes.WIDTH);
		muteButton.setHeight(ButtonSizes.HEIGHT);
		muteButton.setStyleClass("Hover Icon button");

		ButtonWidget armButton = ButtonWidget.create(iconKeys.action(Context.CLEAR_ARM));
		armButton.setIcon("clear_arm.svg");
		armButton.setWidth(ButtonSizes.WIDTH);
		armButton.setHeight(ButtonSizes.HEIGHT);
		armButton.setStyleClass("Hover Icon button");
		armButton.setText("");

		soloButton.setText("");
		muteButton.setText("");

        // The leading stretch pushes the three buttons to the trailing end, in the order arm,
        // solo, mute.
        row.addStretch();

		row.add(armButton);
		row.add(soloButton);
		row.add(muteButton);

        ContentFrame frame = ContentFrame.createUniform(row, 3);
		frame.setAlignment(0.5F);

        return frame;
    }

    /**
     * Unlike the plain spacers above, this one and buildSmallPanel have fixed widths of 17 and 6
     * pixels.
     */
    @Override
    public Component buildFixedWidthPanel() {
        Spacer spacer = Spacer.create();
        spacer.setWidth(new Pixels(17L));
        return spacer;
    }

    @Override
    public Component buildSmallPanel() {
        Spacer spacer = Spacer.create();
        spacer.setWidth(new Pixels(6L));
        return spacer;
    }
}
