/*
 * Shows a plugin device as one of several bodies chosen by the plugin's load state. When the
 * plugin is loaded, the body is a toolbar of panel-mode buttons above a panel that follows the
 * plugin's panel mode: a parameter list, a program list, a sidechain selector or routing ports.
 * Failed states offer reload buttons, and transient states show a spinner. The plugin instance is
 * looked up in initialize and released in onStop. Listeners registered in onStart re-apply the
 * parameter name filter whenever the plugin or device reports a change.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AudioEngine;
import com.drarovan.flt.document.core.iface.DocumentContext;

public class PluginDeviceView
    extends PluginDeviceBase
    implements PluginWidget
{
    public static PluginDeviceView create(DeviceHandle device) {
		PluginDeviceView view = new PluginDeviceView();
        // initialize must run before activate, because activation calls onStart, which registers
        // listeners on the plugin field that initialize assigns.
        view.initialize(device);
        view.activate();
        assert Checks.expect(view.isActivated());
        return view;
    }

	protected PluginDeviceView() {
    }

    // ~ initialization =================================================================================================

	protected final void initialize(final DeviceHandle device) {
        super.initWidget();
        setDevice(device);
        // The plugin instance comes from the device's DeviceRef. ParameterFilter,
        // PluginMenuProvider and isParameterMode all read it, and they treat null as having no
        // plugin.
        plugin = ((DeviceRef) device.lookup(DeviceRef.class)).pluginInstance();
        // body view builder
        contentBuilder.setFactory(state -> stateView((PluginState) state));
        // Binding the builder to the device's plugin state rebuilds the body through stateView
        // each time the state changes.
        bind(contentBuilder.valueProperty(), device.pluginState());

        contentBuilder.setAlignY(0.50f);

        // build
        ContentFrame frame = ContentFrame.wrap(contentBuilder, 0);
        frame.setExpand(true);
        // The wrapped builder becomes the frame's content and fills the space through setExpand,
        // and the view is given a width of 170 pixels.
        setContent(frame);      // is added to "as child"

        setWidth(new Pixels(170));
    }

    // ~ state view =====================================================================================================

    private Component stateView(PluginState state) {
        // Each PluginState value maps to one view. LOADED is the only state that builds the
        // toolbar and panels. The two failure states share the reload view, and the three
        // transient states share the spinner.
        switch (state) {
            case COULD_NOT_LOAD_PLUGIN:
                return couldNotLoadView(device);
            case CRASHED:
                return crashedView(device);
            case LOADED:
                return createDeviceContents(device);
            case LOADING:
                return loadingView(device);
            case NOT_LOADED:
                return notLoadedView(device);
            case PLUGIN_MISSING:
                return pluginMissingView(device);
            case QUEUED_FOR_LOADING:
                return queuedView(device);
            case UNLOADING:
                return unloadingView(device);
            default:
                // A state value added to PluginState but not listed here fails loudly instead of
                // leaving the body blank.
                throw new IllegalStateException("Unknown plugin state " + state);
        }
    }

    private Component pluginMissingView(DeviceHandle device) {
        return stateLabel(PluginState.PLUGIN_MISSING, true);
    }

    private Component notLoadedView(DeviceHandle device) {
        AudioEngine audio = device.audioEngine();
        assert Checks.expect(audio != null);
        // active
        ContentBuilder contentBuilder = ContentBuilder.create();
        // The bound value is cast to Boolean: true picks loadedView and false picks unloadedView,
        // so the view changes as the audio engine's active state changes.
        contentBuilder.setFactory(active -> {
            if ((Boolean) active) {
                return loadedView(device);
            } else {
                return unloadedView(device);
            }
        });
        bind(contentBuilder.valueProperty(), audio.activeState());
        return contentBuilder;
    }

    private Component loadedView(DeviceHandle device) {
        DeviceRef deviceRef = device.deviceRef();
        ContentBuilder activeContentBuilder = ContentBuilder.create();

        // When the track's deactivated flag is true, the track-deactivated label is shown, and
        // otherwise the device-deactivated label is shown.
        activeContentBuilder.setFactory(( state -> {
            if ((Boolean) state) {
                return trackDeactivatedView(device);
            } else {
                return deactivatedView(device);
            }
        }) );
        bind(activeContentBuilder.valueProperty(), deviceRef.trackDeactivated());
        return activeContentBuilder;
    }

    private Component deactivatedView(DeviceHandle device) {
        return labelView(Localization.text("plugin_device_deactivated"), false);
    }

    private Component trackDeactivatedView(DeviceHandle device) {
        return labelView(Localization.text("plugin_device_track_deactivated"), false);
    }

    private Component unloadedView(DeviceHandle device) {
        return stateLabel(PluginState.NOT_LOADED, false);
    }

    private Component crashedView(DeviceHandle device) {
        return reloadView(device, PluginState.CRASHED);
    }

    private Component couldNotLoadView(DeviceHandle device) {
        return reloadView(device, PluginState.COULD_NOT_LOAD_PLUGIN);
    }

    private Component queuedView(DeviceHandle device) {
        return placeholderView();
    }

    private Component loadingView(DeviceHandle device) {
        return placeholderView();
    }

    private Component unloadingView(DeviceHandle device) {
        return placeholderView();
    }

	private Component stateLabel(PluginState state, boolean alert) {
        // The localization key is built from the state's key. For example, PLUGIN_MISSING reads
        // the text at plugin_state plus that state's key.
        return labelView(Localization.text("plugin_state." + state.key()), alert);
    }

    private Component labelView(String label, boolean alert) {
        LayoutBox layout = LayoutBox.create();
        // Alert labels get a centered warning icon above the text, and plain labels show only the
        // centered heading text.
        if (alert) {
            Icon icon = Icon.load("warning.svg");
            icon.setAlignX(0.50f);
            layout.add(icon);
        }
        Label stateLabel = Label.plain(label);
        stateLabel.setTextStyle((TextStyle) styles().textStyles().heading());
        stateLabel.setTextAlign(0.50f);
        stateLabel.setAlignX(0.50f);
        layout.add(stateLabel);

        // The label stack is wrapped in a frame with 12 pixels of padding.
        return ContentFrame.wrap(layout, 12);
    }

    // ~ content view ===================================================================================================

	@Override
	protected boolean isParameterMode() {
        // Parameter mode requires a loaded plugin whose panel mode value is currently PARAMETERS.
        return plugin != null && plugin.panelModeValue() == PanelMode.PARAMETERS;
    }

    private ButtonBuilder parameterButton(String icon, String name, com.drarovan.ramona.core.SettableValue parameter, PanelMode mode) {
        final Theme theme = styles().theme();

        ButtonBuilder button = ButtonBuilder.create();
        button.setIcon(icon);
        button.setStyle((ButtonStyle) theme.get("Borderless"));
        button.setHeight(ButtonMode.FIT);
        button.setWidth(ButtonMode.FIT);
        button.setTooltip(Localization.text(name + ".tooltip"));

        // A null mode means the button gets no selection binding and no action, so the caller must
        // wire both itself, as the post-FX toggle does.
        if (mode != null) { // assume it is a valid parameter
            // The button shows as selected through a binding between the panel-mode value and this
            // button's mode, and clicking it writes that mode through PluginModeAction.
            attach(button.selectionTarget(), new ParameterBinding(parameter, mode));
            button.setAction(new PluginModeAction(this, parameter, mode));
        }
        return button;
    }

    protected Component createDeviceContents(final DeviceHandle device) {
        ContentBuilder contentBuilder = ContentBuilder.create();

        // filterToggle is assigned only here, and the panel views dereference it to show or hide
        // it, so they depend on this method having run first.
        filterToggle = FilterToggle.create();
        filterToggle.setMenuContributor(new PluginMenuProvider(this));
        filterToggle.setHeight(ButtonMode.FIT);

        // panel selection
        contentBuilder.setFactory( new PanelViewFactory(this, device) );
        // The panel builder is keyed by the plugin's panel mode, so PanelViewFactory picks a new
        // panel whenever the mode changes.
        bind(contentBuilder.keyProperty(), plugin.panelMode());

        com.drarovan.ramona.core.SettableValue parameter = plugin.panelMode();

        LayoutBox toolbox = LayoutBox.createRow();
        toolbox.setSpacing(3);

        toolbox.add(parameterButton("plugin_parameters.svg", "plugin.parameters", parameter, PanelMode.PARAMETERS));

        ButtonBuilder programButton = parameterButton("plugin_program_list.svg", "plugin.programs", parameter, PanelMode.PROGRAMS);
        // The programs button is shown only while the device reports that it has programs.
        bind(programButton.visibleProperty(), device.hasPrograms());
        toolbox.add(programButton);


        ButtonBuilder sideButton = parameterButton("device/sidechain.svg", "plugin.sidechain", parameter, PanelMode.SIDECHAIN);
        sideButton.setCollapsible(true);
        // The sidechain button shows only when the plugin has at least two audio input buses, so
        // one input bus hides it. Collapsible lets it give up its space when hidden.
        bindExpression(sideButton.visibleProperty(), "device_contents.audio_input_bus_count >= 2");
        toolbox.add(sideButton);

        ButtonBuilder outputButton = parameterButton("plugin_multiple_outputs.svg", "plugin.multiout", parameter, PanelMode.OUTPUTS);
        outputButton.setCollapsible(true);
        // The outputs button shows for more than one output bus, so two buses show it and one bus
        // hides it.
        bindExpression(outputButton.visibleProperty(), "device_contents.audio_output_bus_count > 1");
        toolbox.add(outputButton);

        toolbox.add(filterToggle);

        ButtonBuilder toggleButton = parameterButton("plugin_single_output.svg", "plugin.show_hide_postfx",
        null, null);
        PostFxSource postFxSource = device.postFx().source();
        // The post-FX toggle's selected state follows the plugin's post-FX parameter, and clicking
        // it flips the device's post-FX source.
        attach(toggleButton.selectionTarget(), new ParameterBinding(plugin.postFxParameter(), postFxSource));
        toggleButton.setCollapsible(true);
        toggleButton.setAction( postFxSource::toggle);
        toolbox.add(toggleButton);

        // bind to its parameter
        bind((com.drarovan.ramona.core.Property) filterToggle.checkedProperty(), (SettableObservable) plugin.automatedOnlyParameter());

        LayoutBox contents = LayoutBox.create();
        contents.setSpacing(3);
        contents.add(toolbox);
        contents.add(contentBuilder);
        return contents;
    }

    // ~ content views ==================================================================================================

    Component parameterListView(final DeviceHandle device) {
        // Only the parameter panel shows the filter toggle, and each other panel hides it when it
        // is built.
        filterToggle.setVisible(true);

        // A new list is made each time this panel is built, and its field is what updateFilter
        // checks before installing a filter.
        parameterList = new ParameterList(device.parameters());

        final ParameterListPanel listPanel = ParameterListPanel.create();

        final HeaderRow header = HeaderRows.create();
        header.connect(header.modelProperty(), device.headerModel());

        final ContentFrame  headerView = ContentFrame.wrapPadded(header, 0, 0, 1, 1);
        headerView.setSkin((Skin) skins().panel());
        headerView.setBackground(palette().deviceColors().background());

        ScrollPane scrollPane = Decorator.scroll(Overlay.fill(listPanel, true, true));
        scrollPane.setHorizontalPolicy(ScrollPolicy.NEVER);
        scrollPane.setVerticalPolicy(ScrollPolicy.ALWAYS);
        scrollPane.setBackground(palette().deviceColors().background());
        scrollPane.setSkin((Skin) skins().list());

        // The filter is installed only after the list is assigned, because updateFilter does
        // nothing while the field is null.
        updateFilter();
        // Sorting by device index keeps filtered parameters in the device's own order.
        parameterList.setComparator(new ParameterIndexComparator(this));
        listPanel.setParameters(parameterList);

        LayoutBox frame = LayoutBox.create();
        frame.setSpacing(3);
        frame.add(headerView);
        frame.add(scrollPane);

        return frame;
    }

    Component multiProgramView(final DeviceHandle device) {
        filterToggle.setVisible(false);
        Label noProgramLabel = Label.of("Plug-in doesn't have multiple programs");
        noProgramLabel.setTextAlign(0.50f);
        noProgramLabel.setColor(Colors.dimmed());
        noProgramLabel.setAlignX(0.50f);
        noProgramLabel.setAlignY(0.50f);
        Overlay noProgramView = Overlay.fill(noProgramLabel, true, true);

        ItemList list = ItemList.create();
        list.setFactory(new ParameterWidgetFactory(this));
        list.setItems(device.programs());

        ScrollPane scrollPane = Decorator.scroll(Overlay.fill(list, true, true));
        scrollPane.setHorizontalPolicy(ScrollPolicy.NEVER);
        scrollPane.setVerticalPolicy(ScrollPolicy.ALWAYS);
        scrollPane.setBackground(palette().deviceColors().background());
        scrollPane.setSkin((Skin) skins().list());

        // overlay view lists and empty labels with content
		Stack listView = Stack.create();
        listView.add(scrollPane);
        listView.add(noProgramView);
        // The two layers are stacked, and which one is visible is an index computed from the
        // device's program list.
        bind(listView.visibleIndexProperty(), new EmptinessIndex(device.programs()));
        return listView;
    }

    Component sidechainInputView(final DeviceHandle device) {
        filterToggle.setVisible(false);

        return sidechainSelector(device.sidechainChooser());
    }

    private Component sidechainSelector(InputChooser chooser) {
        RoutingSelector selector = RoutingSelector.create(chooser.choices());

        selector.setSelection(chooser.selection());
        selector.setHeight(ButtonMode.FIT);
        selector.setDescription(Localization.text("mouse.routing.sidechain_selector.desc"));

        // An empty chooser title leaves the selector's own title unchanged.
        if (!chooser.title().isEmpty()) {
            selector.setTitle(chooser.title());
        }

        // The selector gets its audio engine and document context from the chooser, not from this
        // view.
        selector.setEngine((AudioEngine) chooser.lookup(AudioEngine.class));
        selector.setContext((DocumentContext) chooser.lookup(DocumentContext.class));
        
        LayoutBox contents = LayoutBox.createColumn(3);
        
        Label label2 = Label.plain("Signal will be sent to the second stereo pair of the plug-in. (channel 3/4)");
        Text label = Text.caption("Select sidechain input:");
        
        contents.add(ContentFrame.wrapPadded(label, 4, 4, 0, 0));
        contents.add(selector);
        contents.add(ContentFrame.wrapPadded(label2, 4, 4, 0, 0));
        contents.addStretch();
        
        ContentFrame frame = ContentFrame.of(contents);
        frame.setStretch(1);
        
        return frame;
    }
    
    Component routingView(final DeviceHandle device) {
        filterToggle.setVisible(false);
        ContentBuilder builder = ContentBuilder.create();
        builder.setFactory(new RoutingWidgetFactory(this));
        // The builder builds its content from the device's routing through RoutingWidgetFactory.
        builder.setSource(device.routing());
        return builder;
    }

    /**
     * Shared by the queued, loading and unloading states: a centered spinner of 49 by 49 pixels
     * that fills a panel-skinned overlay.
     */
    private Component placeholderView() {
        Placeholder ph = Placeholder.create();
        ph.setSpinning(true);
        ph.setAlignX(0.50f);
        ph.setAlignY(0.50f);
        Pixels size = new Pixels(49);
        ph.setWidth(size);
        ph.setHeight(size);

        Overlay overlay = Overlay.fill(ph, true, true);
        overlay.setSkin((Skin) skins().panel());
        return overlay;
    }

    // ~ reload view ====================================================================================================

    private Component reloadView(DeviceHandle device, PluginState state) {
        // The reload view is a padded, expanding frame that holds a centered column. The column
        // has the alert label, reload buttons 120 pixels wide, and the observed plugin name, all
        // inside a scroll decorator.
        ContentFrame frame = ContentFrame.padded(9);
        frame.setExpand(true);

        LayoutBox halign = LayoutBox.create();

        Component label = stateLabel(state, true);
        label.setAlignX(0.50f);
        halign.setAlignX(0.50f);
        halign.setAlignY(0.50f);
        halign.add(label);

        ButtonWidget reloadButton = ButtonWidget.labeled(Localization.text("reload_plugin"));
        // Reload acts on the device passed in, while reload-all looks up the device through
        // getDevice when the button is clicked.
        reloadButton.setAction(device::reload);
        halign.add(reloadButton);

        Pixels size = new Pixels(120);
        reloadButton.setWidth(size);
        reloadButton.setHeight(ButtonMode.FIT);
        reloadButton.setAlignX(0.50f);

        halign.addSpace(3);

        ButtonWidget reloadAllButton = ButtonWidget.labeled(Localization.text("reload_all_plugins"));
        reloadAllButton.setAction( () -> getDevice().audioEngine().reloadAllPlugins());
        reloadAllButton.setWidth(size);
        reloadAllButton.setAlignX(0.50f);
        reloadAllButton.setHeight(ButtonMode.FIT);
        halign.add(reloadAllButton);

        halign.addSpace(12);

        // the plugin-name
        Label title = Label.observing((TextSource) device.pluginName());
        title.setTextStyle((TextStyle) styles().textStyles().heading());
        title.setTextAlign(0.50f);
        title.setAlignX(0.50f);

        halign.add(title);

        frame.setContent(halign);

        Decorator report = Decorator.scroll(frame);
        report.setFillWidth(false);
        report.setFillHeight(true);
        report.setSkin((Skin) skins().panel());
        return report;
    }

    // ~ filtering ======================================================================================================

    private void updateFilter() {
        // controlled by the callbacks from the observable
        if (parameterList != null) {
            // The query is lowercased and trimmed to match ParameterFilter's lowercase containment
            // test. For example, filter text "  Cut " becomes "cut", which matches a parameter
            // named "Filter Cutoff".
            String query = plugin.filterText().toLowerCase().trim();
            parameterList.setFilter(new ParameterFilter(this, query));
        }
    }

    // ~ lifecycle ======================================================================================================

    @Override
    protected void onStart(DeviceHandle device) {
        super.onStart(device);
        // All three listeners only re-run updateFilter, which does nothing until a parameter list
        // exists.
        plugin.addObserver(filterListener);
        plugin.addTextObserver(nameListener);
        device.addListener(reloadListener);
    }

    @Override
    protected void onStop(DeviceHandle device) {
        // onStop needs a plugin, so it may run only after initialize.
        assert Checks.require(plugin != null);
        device.removeListener(reloadListener);
        // Clearing the list first makes any late listener call to updateFilter a no-op.
        parameterList = null;
        plugin.removeObserver(filterListener);
        plugin.removeTextObserver(nameListener);
        // After this, ParameterFilter, the menu provider and isParameterMode all behave as if no
        // plugin is loaded.
        plugin = null;
        super.onStop(device);
    }

    // ~ data ===========================================================================================================

    private FilterToggle filterToggle;
    private ParameterList parameterList;
    /**
     * Package-visible so that the filter and the menu provider can read the current plugin
     * instance.
     */
    PluginInstance plugin;

    private Observer filterListener = event -> {
        updateFilter();
    };

    private Observer nameListener = event -> {
        updateFilter();
    };

    private ValueListener reloadListener = event -> {
        updateFilter();
    };

    /** Ties the body view to the models state variable. */
    private final ContentBuilder contentBuilder = ContentBuilder.create();
}
