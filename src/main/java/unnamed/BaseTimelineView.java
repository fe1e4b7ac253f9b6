/*
 * Builds a timeline editor view from hooks that subclasses supply (header, timeline context,
 * content area, timeline view, editor item, label and range bounds) and nests them into containers
 * inside initialize. Initialize must run once after construction with a non-null track model: it
 * takes the viewport from the root layer, adds a content listener to the pane model, which dispose
 * removes, and at the end picks the editor layout or a label-only fallback. Afterwards, playhead
 * moves scroll the root layer's viewport while following is on. Scroll or pointer input inside the
 * root layer turns following off while arranger follow is enabled. The applyToViews overloads push
 * value ranges into the first ValueAxis found among the view's components.
 */
package unnamed;

import java.util.List;

public abstract class BaseTimelineView extends BaseView implements TimelineOwner {

	/**
	 * Set by attach and cleared by detach, so detach unregisters only after a matching attach, and
	 * at most once.
	 */
	private boolean attached;
	/**
	 * The same instance is added to the pane model in initialize and removed in dispose; replacing
	 * it would leave the first listener registered.
	 */
	private ContentListener contentListener = new ContentListenerImpl(
			this);
	private AbstractNode contentGroup;
	private Container bodyGroup;

	private Panel leftPanel = new Panel(Palette.get(), true);
	private PanelGroup rightPanel = new PanelGroup(Palette.get(), true);
	private PanelGroup bottomBar = new PanelGroup(Defaults.get(), true);

	private TimelineLayer rootLayer;

	/**
	 * Taken from the root layer in initialize; createTimelineControl adopts a link's viewport only
	 * while this is still null.
	 */
	private TimelineViewport viewport;
	/**
	 * Index 0 holds the editor content group and index 1 the label component, which is also the
	 * fallback; updateFollowButton chooses between them.
	 */
	private toggleGroupType contentStack;
	private AbstractTimelinePanel trackModel;
	private final ValueListener viewListener = new ViewListenerImpl(this);
	/**
	 * Overwritten by every createTimelineControl call, so it holds the link made last.
	 */
	private com.drarovan.flt.widget.core.timeline.TimelineLink timelineControl;
	public static int rowHeight = 114;

	protected abstract com.drarovan.flt.widget.core.timeline.TimelineContext createTimelineContext();

	protected abstract Component createHeader();

	protected abstract boolean isClipMode();

	protected abstract com.drarovan.flt.widget.core.timeline.EditorItem createEditorItem();

	protected abstract boolean showsModeToggle();

	protected abstract String getLabel();

	protected abstract Component createContentArea(PanelContext mx2,
			com.drarovan.flt.widget.core.timeline.TimelineContext timelineContext, AbstractTimelinePanel t);

	protected abstract com.drarovan.flt.widget.core.timeline.TimelineView createTimelineView(PaneModel paneModel, AbstractTimelinePanel t);

	public abstract BarContent createBarContent();

	protected abstract com.drarovan.base.geom.Interval getRangeBounds(EditTarget ck, double d, boolean bool);

	protected BaseTimelineView() {
	}

	/**
	 * The base initialize runs before any component is built. Every subclass hook is called from
	 * here, so subclass fields they read must already be set.
	 */
	protected final void initialize(AbstractTimelinePanel trackModel, PanelContext mx,
			ViewId viewId) {
		assert (Checks.require(trackModel != null));
		super.beginInit();

		this.trackModel = trackModel;

		TrackId trackId = trackModel.getTrackId();
		PaneModel paneModel = mx.getPaneModel();
		paneModel.getGrid();
		TimelineModel timelineModel = paneModel.getTimelineModel();

		PanelStyle panelStyle = getPanelStyle();
		ColorValue bgcolor = panelStyle.getBackgroundColor();
		ColorValue border = panelStyle.getBorderColor();

		initialize(trackId, timelineModel, mx, viewId);

		Component header = createHeader();
		Border b2 = Border.create(header, 1, 0, 0, 1);
		b2.setBackground((Skin) bgcolor);
		bottomBar.add(b2);

		com.drarovan.flt.widget.core.timeline.TimelineContext timelineContext = createTimelineContext();

		com.drarovan.flt.widget.core.timeline.TimelineRulers rulers = com.drarovan.flt.widget.core.timeline.TimelineRulers
				.create(timelineContext);
		bind(rulers.getOverview(), mx.getOverviewVisibility());
		bind(rulers.getPlaybackIndicator(), trackModel.getProject().getTransport().getPlayingState());

		bind(getRuler(), mx.getOverviewVisibility());

		rootLayer = createTimelineLayer(rulers, timelineContext);
		bottomBar.add(rootLayer);
		// The viewport must be set here, before the track and follow controls are created, so that
		// each createTimelineControl call attaches its link to this viewport instead of adopting a
		// new one.
		this.viewport = rootLayer.getViewport();
		viewport.addListener(viewListener);

		Component content = createContentArea(mx, timelineContext, trackModel);
		rightPanel.add(content);

		com.drarovan.flt.widget.core.timeline.TimelineView timelineView = createTimelineView(
				paneModel, trackModel);

		rightPanel.add(timelineView);

		Component trackSPC = createTrackControls();

		Component followSPC = createFollowControls();

		Container rightColumn = Container.vertical(1);
		rightColumn.add(timelineView);
		rightColumn.add(b2);
		rightColumn.setBackground((Skin) bgcolor);
		rightColumn.setPalette(Palette.get());
		leftPanel.add(rightColumn);

		Container bottomContent = Container.vertical(1);
		bottomContent.add(content);
		bottomContent.add(rootLayer);

		Border w1 = Border.create(bottomContent, 0, 1, 1, 1);
		w1.setBackground((Skin) bgcolor);

		bodyGroup = Container.horizontal(1);
		bodyGroup.add(rightColumn);
		bodyGroup.add(w1);
		bodyGroup.setBackground((Skin) bgcolor);

		Container w4 = Container.horizontal(3);
		w4.add(trackSPC);
		w4.add(followSPC);
		w4.setBackground((Skin) border);

		Container mainColumn = Container.vertical(0);
		mainColumn.add(bodyGroup);
		mainColumn.add(w4);

		// The bar content comes from the subclass and is set only after the root layer and its
		// viewport exist.
		viewport.setBarContent(createBarContent());

		this.contentGroup = AbstractNode.create();
		contentGroup.setOpaque(false);

		Component editorItem = createEditorGroup(trackModel, mx);
		Component statusWidget = createExtraControls();

		Component mainContent = mainColumn;
		// A non-null extra-controls component turns the main column into the second side of a
		// horizontal split with divider size 4. Index 0 is fixed, and the divider position is
		// bound to createStatusWidget's setting, so a subclass that overrides createExtraControls
		// must also override createStatusWidget, whose default is null.
		if (statusWidget != null) {
			mainColumn.setBackground((Skin) panelStyle.getContentColor());

			SplitPane splitComponent = SplitPane.create(com.drarovan.base.geom.Orientation.HORIZONTAL, statusWidget,
					mainColumn);
			splitComponent.setBackground((Skin) panelStyle.getBorderColor());
			splitComponent.setDividerSize(4);

			splitComponent.setFixedIndex(0);

			SplitSetting splitSetting = createStatusWidget();

			assert (Checks.expect(splitSetting != null));
			SplitPane.bindPosition(splitComponent.getDividerPosition(), splitSetting);
			mainContent = splitComponent;
		}

		Container w2222 = Container.horizontal(0);
		w2222.setBackground((Skin) panelStyle.getBackgroundColor());
		w2222.add(editorItem);
		w2222.add(mainContent);
		contentGroup.setChild(w2222);

		Component labelComponent = createLabeledControl(getLabel(),
				trackModel);

		// The label doubles as the fallback, so the stack shows something even when no index is
		// selected.
		this.contentStack = toggleGroupType.create();
		contentStack.add(contentGroup);
		contentStack.add(labelComponent);
		contentStack.setFallback(labelComponent);

		setContent(contentStack);

		// Registered only after the content stack exists.
		paneModel.addListener(this.contentListener);
		// For example, a pane model with content selects index 0, the editor layout; an empty one
		// selects index 1, the label.
		updateFollowButton();
		com.drarovan.flt.widget.core.timeline.TimelineActions.register(this, mx);
	}

	/**
	 * Paired with createExtraControls; it must return non-null whenever that method does.
	 */
	protected SplitSetting createStatusWidget() {
		return null;
	}

	/**
	 * Null, the default, keeps the main column unsplit.
	 */
	protected Component createExtraControls() {
		return null;
	}

	/**
	 * Subclasses fill the row through addControls. If createOverlay gives a target, the bordered
	 * row goes into a collapsible right-docked toolbar whose toggle button is linked to that
	 * target. Otherwise the border is added to the left panel and returned itself.
	 */
	protected Component createTrackControls() {
		int groupSize = 3;
		Container trackSPC = Container.horizontal(groupSize);
		trackSPC.setStyle(ButtonMode.DEFAULT);
		addControls(trackSPC);

		Border itemSPC = Border.create(trackSPC, 3, 0, 3, 3);
		itemSPC.setBackground((Skin) getPanelStyle().getBorderColor());
		ToggleTarget overlay = createOverlay();

		if (overlay != null) {
			Toolbar toolbar = Toolbar.create(DockSide.RIGHT);
			toolbar.setCollapsible(true);
			toolbar.setContent(itemSPC);

			createTimelineControl(toolbar.getToggleButton(), overlay);
			return toolbar;
		}
		leftPanel.add(itemSPC);
		return itemSPC;
	}

	/**
	 * Assembles a row made of a horizontal zoom control, the optional automation-follow button, a
	 * grid control and the follow-playback button. The follow button is linked to the pane model's
	 * follow-playback state and bound to the follow-playback action.
	 */
	protected Component createFollowControls() {
		PaneModel paneModel = getPaneModel();
		ReadState readState = (ReadState) paneModel.getState();

		com.drarovan.flt.document.core.iface.DocumentServices xServices = this.getApplication().getServices();
		ZoomControl w8 = ZoomControl.create(com.drarovan.base.geom.Orientation.HORIZONTAL);

		w8.setShowLabels(false);
		// Reads the viewport field, so this must run after initialize has taken the viewport from
		// the root layer.
		w8.setViewport((Viewport) viewport);
		w8.setAlignment(0.5F);

		GridControl w9 = GridControl.create(getPanelContext().getGridSettings(), paneModel.getGrid());

		ButtonTheme labelStyle = getTheme()
				.getButtonThemes().get("View");

		ButtonBuilder bfB = ButtonBuilder.create();
		bfB.setTooltip(Translations.translate("toolbar.follow_playback"));
		bfB.setIcon("follow_playback.svg");

		bfB.setStyle(ButtonMode.DEFAULT);
		bfB.setActiveStyle(ButtonMode.DEFAULT);
		bfB.setTheme((StyleSheet) labelStyle);
		createTimelineControl(bfB.getComponent(), paneModel.getFollowPlayback());

		ActionBinder.bind(bfB, xServices.getFollowPlaybackAction());

		Container w6 = Container.horizontal(3);
		w6.add(w8);
		// With the default shouldShowFollow, the automation-follow button appears only in clip
		// mode.
		if (shouldShowFollow()) {
			addAutomationFollowControl(w6);
		}

		w6.add(w9);
		w6.add(bfB);

		Border w7 = Border.create(w6, 0, 3, 3, 3);
		w7.setBackground((Skin) getPanelStyle().getBorderColor());

		return w7;
	}

	protected boolean shouldShowFollow() {
		return isClipMode();
	}

	/**
	 * Empty hook; subclasses add their own buttons to the track control row.
	 */
	public void addControls(Container trackSPC) {

	}


	/**
	 * Its accent active style marks when it is on. It is linked to the arranger context's
	 * automation-follow state, so this call replaces timelineControl.
	 */
	public void addAutomationFollowControl(Container w6) {
		com.drarovan.flt.document.core.iface.DocumentServices xServices = getApplication().getServices();
		ArrangementContext arc = xServices.getArrangerServices().getArranger().getContext();

		ButtonTheme labelStyle = getTheme()
				.getButtonThemes().get("View");

		ButtonBuilder bfB2 = ButtonBuilder.create();
		bfB2.setIcon("automation_follow.svg");
		bfB2.setStyle(ButtonMode.DEFAULT);
		bfB2.setActiveStyle(ButtonMode.ACCENT);
		bfB2.setTheme((StyleSheet) labelStyle);
		bfB2.setTooltip(com.drarovan.flt.app.App.translate("toolbar.automation_follow"));

		ActionBinder.bind(bfB2, xServices.getAutomationFollowAction());

		createTimelineControl(bfB2.getComponent(), arc.getAutomationFollow());
		w6.add(bfB2);
	}

	/**
	 * Null, the default, makes createTrackControls return a plain bordered row with no toolbar.
	 */
	protected ToggleTarget createOverlay() {
		return null;
	}

	/**
	 * Removes the listener before base disposal, from the pane model the panel context returns
	 * now.
	 */
	@Override
	public void dispose() {
		getPanelContext().getPaneModel().removeListener(this.contentListener);
		super.dispose();
	}

	public boolean isEditable() {
		return trackModel.isEditable();
	}

	protected com.drarovan.flt.widget.core.timeline.TimelineLink createTimelineControl(
			Component w6, com.drarovan.flt.widget.core.timeline.FollowTarget target) {
		return createTimelineControl(w6, target, false);
	}

	/**
	 * Creates the link with auto-scroll on. If the view already has a viewport the link shares it;
	 * otherwise the field adopts the link's viewport and binds its scroll property to the scroll
	 * value, so later links reuse that viewport.
	 */
	protected com.drarovan.flt.widget.core.timeline.TimelineLink createTimelineControl(
			Component w6, com.drarovan.flt.widget.core.timeline.FollowTarget target,
			boolean locked) {
		this.timelineControl = com.drarovan.flt.widget.core.timeline.TimelineLink
				.create(w6, target);
		timelineControl.setLocked(locked);
		timelineControl.setAutoScroll(true);
		if (viewport != null) {
			timelineControl.setViewport((Viewport) viewport);
		} else

		{
			viewport = timelineControl.getViewport();
			bind(viewport.getScrollProperty(), getScrollValue());
		}

		return timelineControl;
	}

	/**
	 * Centers the title in an overlay. When the mode toggle is shown, it is layered with a
	 * bordered toggle whose height matches the toolbar's.
	 */
	protected Component createLabeledControl(
			String label, AbstractTimelinePanel t) {
		Label w6 = Label.create(label);
		w6.setTextStyle((LabelStyle) getTheme()
				.getLabelStyles().getTitleStyle());
		w6.setTextColor((Skin) getTheme()
				.getLabelStyles().getTitleColor());
		w6.setHorizontalAlignment(0.5F);
		w6.setVerticalAlignment(0.5F);

		Overlay c7 = Overlay.create(w6, true, true);
		if (showsModeToggle()) {
			Border w8 = Border.wrap(createEditModeToggle(t),

			0);
			w8.setBackground((Skin) getPanelStyle().getBorderColor());
			w8.setHeight(getMetrics()
					.getToolbar().getHeight());

			Container group = Container.layered();
			group.add(w8);
			group.add(c7);

			return group;
		}

		return c7;
	}

	/**
	 * Puts the optional mode toggle before the editor item. The item is wrapped in a right-edge
	 * collapsible panel bound to the inspector visibility setting only when that setting is
	 * observable.
	 */
	private Component createEditorGroup(AbstractTimelinePanel t,
			PanelContext mx) {
		Container w01 = CompactContainer.horizontal(0);
		if (showsModeToggle()) {
			w01.add(createEditModeToggle(t));
		}
		com.drarovan.flt.widget.core.timeline.EditorItem editorItem = createEditorItem();
		VisibilitySetting inspectorSetting = mx.getPreferences().getEditorPreferences()
				.getInspectorVisibility();

		if (inspectorSetting.isObservable()) {
			CollapsiblePanel w7 = CollapsiblePanel.create(editorItem, com.drarovan.base.geom.Edge.RIGHT);
			CollapsiblePanel.bind(w7.getExpandedProperty(), new ObservableBinding(
					inspectorSetting));

			w01.add(w7);
		} else {
			w01.add(editorItem);
		}

		w01.setPalette(Palette.get());

		return w01;
	}

	// Toggle pair switching the editor between clip and track contents
	private Component createEditModeToggle(AbstractTimelinePanel t) {
		com.drarovan.flt.widget.theme.Theme theme = getTheme();
		ButtonTheme buttonTheme = theme.getButtonThemes().get("View");
		ButtonStyle activeStyle = ButtonMode.ACCENT;
		Defaults defaults = Defaults.get();
		boolean clipMode = isClipMode();
		TimelineItemListener itemListener = new TimelineItemListener(this);

		TextItem clipItem = TextItem.create();
		clipItem.setText("CLIP");
		clipItem.setIconPlacement(IconPlacement.RIGHT);
		clipItem.setHorizontalAlignment(0.49F);
		clipItem.setVerticalAlignment(0.49F);
		clipItem.setInsets(Insets.none());
		ButtonBuilder clipButton = ButtonBuilder.create(clipItem, itemListener);
		clipButton.setActiveStyle(activeStyle);
		clipButton.setDefaults(defaults);
		clipButton.setTheme((StyleSheet) buttonTheme);
		clipButton.setIcon("detail_editor_clip_mode.svg");
		clipButton.setTooltip(Translations.translate("detail_editor.edit_clip_contents"));
		// Only the button for the other mode is enabled: in clip mode CLIP is disabled and TRACK
		// enabled, and the reverse in track mode.
		clipButton.setEnabled(!clipMode);
		clipButton.setAction(new ClipModeAction(this, t));

		TextItem trackItem = TextItem.create();
		trackItem.setText("TRACK");
		trackItem.setIconPlacement(IconPlacement.RIGHT);
		trackItem.setHorizontalAlignment(0.49F);
		trackItem.setVerticalAlignment(0.49F);
		trackItem.setInsets(Insets.none());
		ButtonBuilder trackButton = ButtonBuilder.create(trackItem, itemListener);
		trackButton.setActiveStyle(activeStyle);
		trackButton.setDefaults(defaults);
		trackButton.setTheme((StyleSheet) buttonTheme);
		trackButton.setIcon("detail_editor_track_mode.svg");
		trackButton.setTooltip(Translations.translate("detail_editor.edit_track_contents"));
		trackButton.setEnabled(clipMode);
		trackButton.setAction(new TrackModeAction(this, t));

		Container buttons = CompactContainer.vertical(1);
		buttons.add(clipButton);
		buttons.add(trackButton);

		Border inner = Border.wrap(buttons, 0);
		inner.setBackground((Skin) theme.getToggleStyles().getBorderColor());
		Border outer = Border.create(inner, 0, 1, 0, 1);
		outer.setBackground((Skin) theme.getToggleStyles().getBorderColor());
		return outer;
	}

	/**
	 * Exposes the scroll value to expressions under the name timeline_scroll_position.
	 */
	@Override
	protected void registerFields(com.drarovan.ramona.expression.eval.Environment fields) {
		super.registerFields(fields);
		fields.define("timeline_scroll_position",
				getScrollValue());
	}

	@Override
	public boolean hasTimeline() {
		return true;
	}

	public AbstractTimelinePanel getTrackModel() {
		return trackModel;
	}

	public TimelineModel getTimelineContext() {
		return (TimelineModel) super.getModel();
	}

	protected SettableObservable getPlayheadSetting() {
		return getSettings().getPlayhead();
	}

	/**
	 * Binds zoom, position and playhead to this view's settings and hands the context the
	 * application's follow settings.
	 */
	protected void configureTimelineContext(com.drarovan.flt.widget.core.timeline.TimelineContext context) {

		bind(context.getZoomProperty(),
				getZoom());
		bind(context.getPositionProperty(),
				getPosition());
		bind(context.getPlayheadProperty(),
				getPlayheadSetting());

		context.setFollowSettings(getApplication().getServices().getFollowSettings());
	}

	public com.drarovan.flt.widget.theme.Theme getTheme() {
		return (com.drarovan.flt.widget.theme.Theme) super.getStyle();
	}

	public TimelineLayer getRootLayer() {
		return this.rootLayer;
	}

	/**
	 * Clip mode accepts every scope; track mode accepts only scopes that include the track.
	 */
	protected boolean isApplicable(EditScope type) {
		return isClipMode() || type.includesTrack();
	}

	/**
	 * For example, a track-including scope in track mode passes, but isEditMode is false, so
	 * bounds are computed with hasChord false; in clip mode the same scope gives hasChord true.
	 */
	public void applyToViews(EditTarget ck, double dpp,
			EditScope type) {
		if (isApplicable(type)) {
			applyToViews(ck, dpp, isEditMode(type), false);
		}
	}

	protected boolean isEditMode(EditScope type) {
		return isClipMode() && type.includesTrack();
	}

	/**
	 * A null result from getRangeBounds, or finding no ValueAxis, leaves every axis unchanged;
	 * only the first axis found is updated.
	 */
	public void applyToViews(EditTarget ck, double dpp,
			boolean hasChord, boolean intermediateEdit) {
		com.drarovan.base.geom.Interval bounds = getRangeBounds(ck, dpp, hasChord);
		if (bounds != null) {
			List result = findComponents(com.drarovan.flt.widget.core.timeline.ValueAxis.class);
			if (result != null && result.size() > 0) {
				com.drarovan.flt.widget.core.timeline.ValueAxis vm = (com.drarovan.flt.widget.core.timeline.ValueAxis) result
						.get(0);
				vm.setRange(bounds.getStart(), bounds.getEnd(), hasChord);
			}
		}
	}

	/**
	 * Clip mode sets the given range directly. Track mode only widens the axis's current range to
	 * cover automation curve samples taken over min to max, so the range never shrinks.
	 */
	public void applyToViews(double min, double max, boolean showNumbers) {

		List result = findComponents(com.drarovan.flt.widget.core.timeline.ValueAxis.class);
		if (result != null && result.size() > 0) {

			com.drarovan.flt.widget.core.timeline.ValueAxis vm = (com.drarovan.flt.widget.core.timeline.ValueAxis) result.get(0);
			if (isClipMode()) {
				vm.setRange(min, max, showNumbers);
			} else {
				AutomationCurve automationCurve = getAutomationCurve();
				if (automationCurve != null) {
					TimeBase timeBase = getPanelContext().getTimeBase();
					double low = vm.getMin();
					double high = vm.getMax();

					double roughness = 0.25;

					// Sample the curve at both ends of each step to find its value range
					for (double t = min; t <= max; t += roughness) {
						double v1 = AutomationSampler.valueAt(timeBase, t,
								automationCurve);
						low = Math.min(low, v1);
						high = Math.max(high, v1);

						// Also samples just before the next step; for example, min 0 and max 0.5
						// give samples at 0, 0.2499, 0.25, 0.4999 and 0.5.
						double t2 = t + roughness - 0.0001;
						if (t2 < max) {
							double v2 = AutomationSampler.valueAt(timeBase, t2,
									automationCurve);
							low = Math.min(low, v2);
							high = Math.max(high, v2);
						}
					}

					// A NaN sample turns low or high into NaN, so this test fails and the axis is
					// left as it was.
					if (high >= low) {
						vm.setRange(low, high, showNumbers);
					}
				}
			}
		}
	}

	/**
	 * Returning null, the default, makes the track-mode branch of applyToViews change nothing.
	 */
	protected AutomationCurve getAutomationCurve() {
		assert (Checks.expect(isClipMode()));
		return null;
	}

	public void applyToViews(EditTarget ck, boolean hasChord,
			boolean intermediateEdit) {
	}

	/**
	 * Following happens only while the view is showing and shouldFollow agrees. The follow manager
	 * gets the previous position, whether it is at or past the new value, the playback info and
	 * the root layer's viewport.
	 */
	@Override
	protected void onPlayheadMoved(double initialValue) {
		super.onPlayheadMoved(initialValue);
		com.drarovan.flt.document.core.iface.DocumentServices xServices = getApplication().getServices();
		if (isShowing()) {
			if (shouldFollow(xServices)) {

				TimelineLayer rootLayer = getRootLayer();
				if (rootLayer != null) {
					TimelineViewport layerViewport = rootLayer.getViewport();
					PlaybackInfo info = (PlaybackInfo) getPanelContext().getPlayhead()
							.getValue();
					com.drarovan.flt.app.App.getInstance().getFollowManager().follow(previousPosition,
							previousPosition >= initialValue, info, layerViewport);
				}
			}
		}
	}

	/**
	 * Pane follow playback must be on; then clip mode uses the clip follow setting and track mode
	 * the arranger follow setting.
	 */
	protected boolean shouldFollow(com.drarovan.flt.document.core.iface.DocumentServices xServices) {
		if (!getPaneModel().isFollowPlayback()) {
			return false;
		}
		FollowSettings visibleFrame = xServices.getFollowSettings();
		if (isClipMode()) {
			return visibleFrame.isClipFollowEnabled();
		}
		return visibleFrame.isArrangerFollowEnabled();
	}

	private void disableArrangerFollow() {
		if (getApplication().getServices().getFollowSettings().isArrangerFollowEnabled()) {
			disableFollow();
		}
	}

	/**
	 * Any user scroll, after base handling, may stop following; see disableFollowFor.
	 */
	@Override
	protected void handleScroll(ScrollEvent typedTable) {
		super.handleScroll(typedTable);
		disableFollowFor(typedTable.getTarget());
	}

	@Override
	protected void handlePointer(PointerEvent table) {
		super.handlePointer(table);
		disableFollowFor(table.getTarget());

	}

	/**
	 * Turns off pane follow only while arranger follow is enabled and the target is the root layer
	 * or inside it; a click on the header, for example, keeps following.
	 */
	private void disableFollowFor(Component focusedControl) {
		assert (Checks.require(focusedControl != null));

		if (getApplication().getServices().getFollowSettings().isArrangerFollowEnabled()) {
			TimelineLayer rootLayer = getRootLayer();
			if (rootLayer != null) {
				if (focusedControl == rootLayer
						|| focusedControl.isDescendantOf(rootLayer)) {
					disableFollow();
				}
			}
		}

	}

	private void disableFollow() {
		getPaneModel().setFollowPlayback(false);
	}

	@Override
	protected void paintRange(RenderContext context, double start, double end, EditScope scope) {
		super.paintRange(context, start, end, scope);
	}

	@Override
	protected boolean isScrollable() {
		return true;
	}

	public void serialize(Component root, RenderContext xmlLoad) {
		xmlLoad.setColor(getColor(Context.TIMELINE));
	}

	/**
	 * Registers the context's target under its key in the host registry. A null context is skipped
	 * silently when assertions are off.
	 */
	public void attach(AttachContext ctx) {
		assert (Checks.expect(ctx != null));
		assert (Checks.expect(!this.attached));
		if (ctx != null) {
			ctx.getHost().getRegistry().register(ctx.getKey(),
					ctx.getTarget());
			this.attached = true;
		}
	}

	public void detach(AttachContext ctx) {
		assert (Checks.expect(ctx != null));
		if (this.attached && ctx != null) {
			ctx.getHost().getRegistry().unregister(ctx.getKey(),
					ctx.getTarget());
			this.attached = false;
		}
	}

	public long getScrollPosition() {
		return Layouts
				.measure(bodyGroup,
						bodyGroup.getLength() - 2L, this);
	}

	protected AbstractTimelinePanel getClipModel() {
		return this.trackModel;
	}

	/**
	 * Returns whichever pane is active now, which need not be the pane model that initialize
	 * received.
	 */
	public PaneModel getPaneModel() {
		return getPanelContext().getPanes().getActive();
	}

	public com.drarovan.flt.widget.core.timeline.TimelineLink getTimelineControl() {
		return this.timelineControl;
	}

	private void updateFollowButton() {
		boolean hasContent = getPanelContext().getPaneModel().hasContent();
		contentStack.select((hasContent) ? 0 : 1);
	}

	/**
	 * getTimelineContext reads super.getModel, so this override does not call itself.
	 */
	@Override
	public Object getModel() {
		return getTimelineContext();
	}

	@Override
	public StyleSource getStyle() {
		// getTheme casts super.getStyle, so this override does not recurse.
		return getTheme();
	}

	@Override
	public ViewSubject getSubject() {
		return getTrackModel();
	}
}
