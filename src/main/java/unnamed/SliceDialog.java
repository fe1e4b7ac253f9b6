/*
 * Builds and runs the modal slicing dialog for one SliceOperation, with widgets bound to the
 * operation's settings and to expressions evaluated against the "slice_operation" binding that the
 * base class defines. create builds the widgets, activates the dialog and then checks consistency.
 * A SliceDialogListener registered on the operation refreshes the slice-count label on each
 * change. dispose unregisters it and releases the operation's resources, and clickOk applies the
 * operation before the dialog closes.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

public class SliceDialog extends SliceDialogBase implements SliceDialogContract {

    /**
     * Starts empty; its text is set only by updateCountLabel, first during buildUi and then on
     * each operation change.
     */
    private final TextLabel slicesCreatedLabel = TextLabel.createEmpty();
    private static final LabelProvider sourceModeLabeler = new SourceModeLabeler();
    private static final LabelProvider modeLabeler = new ModeLabeler();

    /**
     * One listener per dialog, so dispose can remove exactly the instance buildUi added.
     */
    private ChangeListener listener = new SliceDialogListener(this);


    /**
     * buildUi must run before activate: activate calls onSourceAttached only when a source is set,
     * and setSource happens inside buildUi.
     */
    public static SliceDialog create(SliceOperation source) {
        SliceDialog dialog = new SliceDialog();
        dialog.buildUi(source);
        dialog.activate();

        assert Checks.verify(dialog.isConsistent());

        return dialog;
    }

    protected SliceDialog() {
    }

    protected final void buildUi(SliceOperation source) {
        super.init();
        setSource(source);
        assert Checks.verify(source != null);
        setTitle(source.getTitle());

        setModal(true);
        setClosable(true);

        Box rows = Box.createVertical();
        NoteDataHolder settings = source.getSettings();

        ChoiceList sourceLabel = ChoiceList.create(settings.sourceMode());
        sourceLabel.setLabelProvider(sourceModeLabeler);
        rows.add(sourceLabel);
        rows.addSpace(10L);


        // The bounce options are only offered when the source is not audio already
        if (!source.getClip().isAudio()) {
            OptionsPanel warpBox = OptionsPanel.create(BounceOptions.of(settings.bounceSettings(), source.getBounceTarget()), Alignment.TOP);
            // The expression refers to "slice_operation", the name populateEvaluationContext
            // defines, so the bounce options show only while the source mode is bounce-and-slice.
            bind(warpBox.visibleProperty(), "slice_operation.slice_settings.slice_source_mode == #float_core.slice_source_mode.bounce_and_slice");
            rows.add(warpBox);
        }

        Box columns = Box.createHorizontal(7);
        columns.setAlignment(0.5f);
        rows.addSpace(10L);
        rows.add(columns);
        TextLabel modeDescription = TextLabel.createWithText(Translations.get("slice_dialog.mode_label"));
        columns.add(modeDescription);

        ChoiceButtons modeSelector = ChoiceButtons.create(settings.mode());
        modeSelector.setLabelProvider(modeLabeler);
        modeSelector.setButtonMode(ButtonMode.EXCLUSIVE);

        columns.add(modeSelector);

        rows.addSpace(10L);
        Box maxSlices = Box.createHorizontal(7);
        maxSlices.setAlignment(0.5f);
        rows.add(maxSlices);
        NotificationBuilder notificationBuilder = NotificationBuilder.create(Translations.get("slice_dialog.limit_num_slices_start"));
        maxSlices.add(notificationBuilder);

        // The checkbox-like builder's value follows the operation's limit flag, and the number
        // field next to it edits the maximum count.
        bind(notificationBuilder.valueProperty(), source.limitSliceCount());

        // The cast requires maxSliceCount to return an IntegerValue; any other value type fails
        // here with ClassCastException.
        NumberField numSlices = NumberField.create((IntegerValue) source.maxSliceCount());
        numSlices.setShowsUnit(false);
        maxSlices.add(numSlices);
        TextLabel numSlicesTail = TextLabel.createWithText(Translations.get("slice_dialog.limit_num_slices_end"));
        maxSlices.add(numSlicesTail);
        rows.addStretch();

        FooterBox bottom = FooterBox.create();
        bottom.add(TextLabel.createFor((DisplayName) source.getDescription()));
        bottom.add(slicesCreatedLabel);
        // The footer and the OK button (bound at the end of this method) both follow canApply, so
        // the description and count appear only when OK is usable.
        bind(bottom.visibleProperty(), source.canApply());
        rows.add(bottom);


        // Fills the count label before the listener is registered, so it is correct before the
        // first change event arrives.
        updateCountLabel();
        source.addListener(listener);


        setTiming(new Timing(250L, 350L, 2000L));
        setContentWidget((Component) rows);
        setCentered(true);
        bind(okEnabledProperty(), source.canApply());
    }

    /**
     * Unregisters and releases before clearing source, since both need it. With source already
     * null, the base dispose skips its onSourceDetached call for this dialog.
     */
    @Override
    public void dispose() {
        source.removeListener(listener);
        source.getResources().release();
        source = null;
        super.dispose();
    }

    /**
     * Applies the operation first, then lets the base class close the dialog.
     */
    @Override
    public void clickOk() {
        source.apply();
        super.clickOk();
    }

    /**
     * Package-private so SliceDialogListener can call it; the text is formatted from the
     * operation's current slice count.
     */
    final void updateCountLabel() {
        slicesCreatedLabel.setText(Translations.format("slice_dialog.num_slices_created", source.getSliceCount()));
    }

}
