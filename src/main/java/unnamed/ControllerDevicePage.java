/*
 * Builds the preferences page for one controller. The static factory creates it, binds it to a
 * ControllerSettings model, then runs post-init. Each content refresh either clears the page or
 * calls buildControls to assemble the whole widget tree: a header with enable, edit and remove
 * controls; a card with toolbar toggles, an extension chooser and MIDI/USB port lists; and a
 * collapsible footer of per-category setting rows. Widgets are tied to model observables through
 * bind calls instead of being filled once. The page also adds context-menu items that reveal the
 * extension file and, in developer mode, simulate device events.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Side;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.ActionSetting;
import com.drarovan.flt.prefs.BooleanSetting;
import com.drarovan.flt.prefs.ControllerManager;
import com.drarovan.flt.prefs.ControllerSettings;
import com.drarovan.flt.prefs.DebugAction;
import com.drarovan.flt.prefs.EnumSetting;
import com.drarovan.flt.prefs.NotificationSetting;
import com.drarovan.flt.prefs.NumberSetting;
import com.drarovan.flt.prefs.PortBinding;
import com.drarovan.flt.prefs.Setting;
import com.drarovan.flt.prefs.SettingsCategory;
import com.drarovan.flt.prefs.StringSetting;
import com.drarovan.flt.prefs.UsbDeviceBinding;
import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.ObservableList;
import com.drarovan.ramona.core.StringValue;

import java.io.File;

public class ControllerDevicePage extends ControllerPageBase implements ContextMenuProvider {
    /**
     * The constructor is empty and protected, so this factory is the path that runs initialize
     * before postInit. The assertion then checks the finished root while assertions are enabled.
     */
    public static ControllerDevicePage create(final ControllerSettings aSettings) {
        final ControllerDevicePage r = new ControllerDevicePage();
        r.initialize(aSettings);
        r.postInit();

        assert Checks.check(r.getRoot());
        return r;
    }

    protected ControllerDevicePage() {
    }

    /**
     * Calls initBase before anything else, then installs the settings as the page model. It then
     * binds the page target to the settings identity and routes the reveal action to
     * revealInFileManager. Being final, this sequence cannot be reordered by a subclass.
     */
    protected final void initialize(final ControllerSettings aSettings) {
        super.initBase();

        setModel(aSettings);

        bind(getTarget(), aSettings.getIdentity());

        bind(CommonActions.REVEAL_IN_FILE_MANAGER, this::revealInFileManager);
    }

    @Override
    protected void refreshContent(final ControllerDefinition aController) {
        super.refreshContent(aController);

        // Tests the inherited controller field rather than the argument, after the base refresh
        // has run. A null field clears the page by setting null content.
        if (controller != null) {
            setContent(buildControls(controller));
        } else {
            setContent((Element) null);
        }
    }

    /**
     * Assembles the page from the inside out. The toolbar row and extension chooser form a column,
     * which sits above a stretch and the port grid. That card and the settings footer go into
     * topCard. The final page stacks the device header, a thin separator and topCard with no
     * spacing. Every stateful control is bound to a model observable, so rebuilding loses no
     * state.
     */
    private Component buildControls(final ControllerDefinition c) {
        assert Checks.checkArgument(c != null);

        final ControllerManager controllers = Application.get().getPreferences().getControllerManager();

        final StyleSheet styles = getStyles();
        final Theme skin = getSkin();

        final Label nameLabel = Label.forName((DisplayName) model.getDisplayName());
        nameLabel.setTextColor((Skin) getSkin().getTextColor());
        nameLabel.setAlignment(Alignment.RIGHT);

        final HintField nameHint = HintField.create((DisplayName) model.getUserLabel(), (DisplayName) model.getDefaultLabel());
        nameHint.getLabel().setHorizontalAlignment(0);
        nameHint.setInline(true);
        nameHint.setTooltip(Translations.translate("preferences.controllers.device_label.tooltip"));

        nameHint.getLabel().setStyle((LabelStyle) getStyles().getLabelStyles().getSecondary());

        final LinearLayout titleRow = LinearLayout.row(3, Overlay.wrap(nameLabel, true, false), nameHint);
        titleRow.setChildAlignment(0.5F);
        titleRow.setFillCrossAxis(true);

        final ButtonWidget removeButton = ButtonWidget.createIconButton();
        removeButton.setIcon("close.svg");
        removeButton.setTooltip(Translations.translate("preferences.controllers.remove_device.tooltip"));
        removeButton.setWidth(ButtonMode.SQUARE);
        removeButton.setHeight(ButtonMode.SQUARE);
        removeButton.setStyleClass("Hover Icon button");

        // Removes this page's model from the application-wide controller manager, not just from
        // this view.
        removeButton.setOnClick(() -> controllers.removeController(model, true));

        final LinearLayout buttons = LinearLayout.withSpacing(3);
        buttons.setVerticalAlignment(1.0F);

        // Both dimensions use the square mode, so every toolbar icon button is square and they
        // line up in one row.
        final Pixels widthPixels = ButtonMode.SQUARE;
        final Pixels heightPixels = ButtonMode.SQUARE;

        {
            final ButtonBuilder bb = ButtonBuilder.create();
            bb.setWidth(widthPixels);
            bb.setHeight(heightPixels);
            bb.setVerticalAlignment(0.5F);
            bb.setIcon("browser/browser_tab_configuration.svg");
            bb.setTooltip(Translations.translate("preferences.controllers.settings.tooltip"));
            bb.setStyle((ToggleButtonStyle) styles.getToggleButtonStyles().get("Borderless"));
            bb.setBackground((Skin) skin.getToggleColor());
            // The settings toggle is shown only while the model has at least one preference
            // category. Its selection shares showSettings with the footer's expanded state, so
            // clicking it opens or closes the footer.
            bind(bb.getVisibleProperty(), "control_surface_settings.preference_categories.count > 0");
            bind(bb.getSelectedProperty(), model.getShowSettings());
            buttons.add(bb);
        }

        {
            final ButtonBuilder bb = ButtonBuilder.create();
            bb.setWidth(widthPixels);
            bb.setHeight(heightPixels);
            bb.setVerticalAlignment(0.5F);
            bb.setIcon("controller_notification.svg");
            bb.setTooltip(Translations.translate("preferences.controllers.notifications.tooltip"));
            bb.setStyle((ToggleButtonStyle) styles.getToggleButtonStyles().get("Borderless"));
            bb.setBackground((Skin) skin.getToggleColor());
            // Unlike the settings toggle, this one has no visibility binding and appears for every
            // controller.
            bind(bb.getSelectedProperty(), model.getShowNotifications());
            buttons.add(bb);
        }

        // The help and support-folder buttons exist only when the definition reports them. The
        // target path is resolved from the current environment at click time, not when the page is
        // built.
        if (c.hasHelp()) {
            final ButtonWidget bw = ButtonWidget.createIconButton();
            bw.setIcon("help.svg");
            bw.setStyle((ButtonStyle) styles.getButtonStyles().get("Icon button"));
            bw.setWidth(widthPixels);
            bw.setHeight(heightPixels);
            bw.setTooltip(Translations.translate("preferences.controllers.help_available.tooltip"));

            bw.setOnClick(() -> Translations.getDesktop().open(bw, c.getHelpFile(Application.get().getEnvironment())));
            buttons.add(bw);
        }

        if (c.hasSupportFolder()) {
            final ButtonWidget bw = ButtonWidget.createIconButton();
            bw.setIcon("browser.svg");
            bw.setStyle((ButtonStyle) styles.getButtonStyles().get("Icon button"));
            bw.setWidth(widthPixels);
            bw.setHeight(heightPixels);
            bw.setTooltip(Translations.translate("preferences.controllers.support_folder_available.tooltip"));

            bw.setOnClick(() -> Translations.getDesktop().open(bw, c.getSupportFolder(Application.get().getEnvironment())));

            buttons.add(bw);
        }

        // The take-over toggle is added only for definitions that support take-over emulation. Its
        // state lives in the model's emulateTakeOver value.
        if (c.supportsTakeOverEmulation()) {
            final ButtonBuilder bb = ButtonBuilder.create();
            bb.setWidth(widthPixels);
            bb.setHeight(heightPixels);
            bb.setVerticalAlignment(0.5F);
            bb.setIcon("controller_takeover.svg");
            bb.setTooltip(Translations.translate("preferences.controllers.emulate_take_over.tooltip"));
            bb.setStyle((ToggleButtonStyle) styles.getToggleButtonStyles().get("Borderless"));
            bb.setBackground((Skin) skin.getToggleColor());
            bind(bb.getSelectedProperty(), model.getEmulateTakeOver());
            buttons.add(bb);
        }

        {
            // Auto width lets the button fit its text. Enablement follows canGenerateOscList, and
            // clicking delegates list generation to the model.
            final ButtonWidget genOsc = ButtonWidget.withText("OSC");
            genOsc.setWidth(AutoWidth.get());
            genOsc.setHeight(heightPixels);
            genOsc.setVerticalAlignment(0.5F);
            genOsc.setTooltip("preferences.controllers.gen_osc_list.tooltip");
            genOsc.setOnClick(() -> model.generateOscList());
            bind(genOsc.getEnabledProperty(), model.getCanGenerateOscList());
            buttons.add(genOsc);
        }

        // The warning label is added only for beta definitions and uses the skin's warning text
        // color.
        if (c.isBeta()) {
            final Label beta = Label.withText(Translations.translate("preferences.controllers.warning_beta"));
            beta.setTooltip(Translations.translate("preferences.controllers.warning_beta.tooltip"));
            beta.setStyle((LabelStyle) styles.getLabelStyles().getSecondary());
            beta.setTextColor(skin.getWarningColors().getText());
            beta.setVerticalAlignment(0.5F);
            buttons.add(beta);
        }

        // Row slots are fixed: row 0 for MIDI in, row 1 for MIDI out, row 2 for USB, each with the
        // icon in column 0 and its list in column 1. A kind whose count is zero adds nothing. For
        // example, a definition with only outputs fills just row 1.
        final Grid grid = Grid.create();
        grid.getColumnGap().set(4);
        grid.getRowGap().set(3);

        if (c.getMidiInCount() > 0) {
            final IconLabel inLabel = IconLabel.create("midi_in.svg");
            inLabel.setColor((Skin) skin.getIconColor());
            inLabel.setVerticalAlignment(0.5F);
            inLabel.setHorizontalAlignment(1);

            final ListView inputs = ListView.create();
            inputs.setFlexible(true);
            inputs.setSpacing(-1);
            // Each input PortBinding becomes a chooser over the manager's MIDI input ports, so
            // every row offers the same global port list.
            inputs.setItemFactory(o -> buildBindingRow((PortBinding) o, controllers.getMidiInputPorts()));
            inputs.setItems(model.getMidiInputs());

            grid.add(inLabel, 0, 0);
            grid.add(inputs, 1, 0);
        }

        if (c.getMidiOutCount() > 0) {
            final IconLabel outLabel = IconLabel.create("midi_out.svg");
            outLabel.setColor((Skin) skin.getIconColor());
            outLabel.setVerticalAlignment(0.5F);
            outLabel.setHorizontalAlignment(1);

            final ListView inputs = ListView.create();
            inputs.setSpacing(-1);
            inputs.setFlexible(true);
            // Output rows get the manager's output ports instead, even though the local variable
            // keeps the inputs name.
            inputs.setItemFactory(o -> buildBindingRow((PortBinding) o, controllers.getMidiOutputPorts()));
            inputs.setItems(model.getMidiOutputs());

            grid.add(outLabel, 0, 1);
            grid.add(inputs, 1, 1);
        }

        if (c.getUsbDeviceCount() > 0) {
            final IconLabel outLabel = IconLabel.create("usb.svg");
            outLabel.setColor((Skin) skin.getIconColor());
            outLabel.setVerticalAlignment(0.5F);
            outLabel.setHorizontalAlignment(1);

            final ListView inputs = ListView.create();
            inputs.setFlexible(true);
            inputs.setSpacing(-1);
            // USB bindings are rendered by UsbDeviceRow rather than a port chooser.
            inputs.setItemFactory(o -> UsbDeviceRow.create((UsbDeviceBinding) o));
            inputs.setItems(model.getUsbDevices());

            grid.add(outLabel, 0, 2);
            grid.add(inputs, 1, 2);
        }

        final LinearLayout buttonRow = LinearLayout.withSpacing(3);

        // Maps chooser items to display names. The model itself stands for the current choice and
        // shows its own definition's name. Any other non-null item is treated as an
        // ExtensionChoice and shows that definition's name. A null item shows "none".
        final LabelProvider lp = r -> {
            if (r != null) {
                final ControllerDefinition w = r == model ? model.getDefinition() : ((ExtensionChoice) r).getDefinition();
                final NamedValue namedConfig = new NamedValue(w.getName());
                return namedConfig;
            }
            return new NamedValue("none");
        };

        {
            final PopupChooser bw = PopupChooser.create();
            // 21 + 130 gives 151 pixels, the same width used by the port choosers in
            // buildBindingRow.
            bw.setWidth(new Pixels(21 + 130));
            bw.setHeight(ButtonMode.SQUARE);

            // The model goes first, followed by the available extensions, and starts selected.
            // Picking the model again does nothing, while any other pick asks the model to switch
            // to that extension.
            final ItemList eel = new ItemList();
            eel.add(model);
            eel.addAll(model.getAvailableExtensions());

            bw.setItems(eel);
            bw.setSelectedItem(model);
            bw.setOnSelect(r -> {
                if (r != model) {
                    model.selectExtension((ExtensionChoice) r);
                }
            });
            bw.setLabelProvider(lp);
            bind(bw.getEnabledProperty(), model.getCanChooseExtension());
            buttonRow.add(bw);
            bw.setTooltip("Choose which extension to use for this controller");
        }

        final LinearLayout header = LinearLayout.column(3, buttonRow, buttons);

        final LinearLayout col = LinearLayout.create();
        col.setSpacing(3);
        col.add(header);

        // The stretch separates the header column from the port grid, taking up any extra height
        // between them.
        col.addStretch();
        col.add(grid);

        // Debug mode is checked only while building, so the debug action list appears or
        // disappears only on the next rebuild.
        if (Application.get().isDebugMode()) {
            final ListView outputs = ListView.create();
            outputs.setItemFactory(o -> buildMidiMenuItem((DebugAction) o));
            outputs.setItems(model.getDebugActions());
            col.add(outputs);
        }

        final ContentFrame cf = ContentFrame.withPadding(col, 0);
        cf.setRounded(true);
        cf.setDropShadow(true);
        cf.setHeight(FlexibleSize.get());

        // The footer lists the settings categories. Its expanded state shares showSettings with
        // the settings toggle.
        final Collapsible dfh = buildFooter(model.getSettingsCategories());
        bind(dfh.getExpandedProperty(), model.getShowSettings());

        final LinearLayout footerCol = LinearLayout.createVertical();
        footerCol.setSpacing(3);
        footerCol.add(ContentFrame.withPadding(cf, 4));
        footerCol.add(dfh);

        final ContentFrame topCard = ContentFrame.withPadding(footerCol, 3);
        topCard.setRounded(true);
        topCard.setDropShadow(true);
        topCard.setHeight(FlexibleSize.get());

        final ButtonBuilder headerButton = ButtonBuilder.create();
        headerButton.setIcon("device_on.svg");
        headerButton.setWidth(ButtonMode.WIDE);
        headerButton.setHeight(ButtonMode.SQUARE);
        headerButton.setStyleName("Borderless Hover");
        headerButton.setAlignment(Alignment.CENTER);
        // The wide header toggle reflects and sets the model's enabled flag. The title row with
        // its name and label is visible only while the device is enabled.
        bind(headerButton.getSelectedProperty(), model.getEnabled());

        bind(titleRow.getVisibleProperty(), model.getEnabled());

        final ButtonWidget editButton = ButtonWidget.withText("Edit");
        editButton.setWidth(FlexibleSize.get());
        // Enablement follows canEdit. editDevice also checks that the definition type is editable
        // before opening anything.
        editButton.setOnClick(this::editDevice);
        bind(editButton.getEnabledProperty(), model.getCanEdit());

        final LinearLayout title = LinearLayout.create();
        title.add(headerButton);
        title.add(editButton);

        final HeaderPanel deviceHeader = HeaderPanel.create();

        final ContentFrame headerPanel = ContentFrame.withPadding(titleRow, 3);

        deviceHeader.setHeight(FlexibleSize.get());
        deviceHeader.setLeading(title);
        deviceHeader.setCenter(headerPanel);
        deviceHeader.setTrailing(removeButton);

        // The whole card's enabled state is derived from the model's isBusy value through
        // BooleanView.
        bind(topCard.getEnabledProperty(), new BooleanView(model.getIsBusy()));

        final Separator topLeft = Separator.create();
        topLeft.setBackground((Skin) getSkin().getSeparatorColor());

        // The separator is wrapped with 1-pixel insets on two sides and sits between the header
        // and the card, with zero spacing in the column.
        final LinearLayout page = LinearLayout.column(0, deviceHeader, ContentFrame.withInsets(topLeft, 1, 1, 0, 0), topCard);

        final ContentFrame cf2 = ContentFrame.withPadding(page, 0);
        // Page insets come from the shared layout, and fill is enabled so the background covers
        // the whole area.
        cf2.setInsets(getLayout().getPage().getInsets());
        cf2.setFill(true);
        cf2.setBackground((Skin) getSkin().getBackgroundColor());
        return cf2;
    }

    /**
     * Each debug action becomes a text-only button that runs the action, labelled with the
     * descriptor's name.
     */
    private Component buildMidiMenuItem(final DebugAction mmi) {
        final ButtonBuilder bb = ButtonBuilder.forAction((Action) mmi.getAction());
        bb.setTextOnly();
        bb.setText(mmi.getDescriptor().getName());
        return bb;
    }

    /**
     * The chooser offers the given port list, shows "None" when no port is chosen, and keeps its
     * selection bound to the binding's selection.
     */
    private Component buildBindingRow(final PortBinding b, final ObservableList t) {
        final PopupChooser bw = PopupChooser.create();
        bw.setItems(t);
        bw.setFlexible(true);
        bw.setNoneText("None");
        bw.setWidth(new Pixels(21 + 130));
        bw.setHeight(ButtonMode.SQUARE);
        bind(bw.getSelectionProperty(), b.getSelection());
        return bw;
    }

    /**
     * Each settings category becomes its own card in a list, wrapped in a collapsible that anchors
     * to the bottom side. Expansion is controlled by the caller's binding.
     */
    private Collapsible buildFooter(final ObservableList deviceRow) {
        final ListView devices = ListView.create();
        devices.setSpacing(1);
        devices.setHorizontalAlignment(1);
        devices.setItemFactory(o -> buildDeviceCard((SettingsCategory) o));
        devices.setItems(deviceRow);

        final ContentFrame cf = ContentFrame.withInsets(devices, 0, 0, 0, 1);
        cf.setInsets(getLayout().getListInsets());

        return Collapsible.create(cf, Side.BOTTOM);
    }

    /**
     * Builds one category card: a title, a stretch, then the category's setting rows. The inner
     * frame is rounded and card-colored with 7/4/5/4 insets. The outer frame adds 1-pixel insets
     * and carries the drop shadow so it is not clipped.
     */
    private Component buildDeviceCard(final SettingsCategory idi) {
        final ListView rows = ListView.create();
        rows.setSpacing(4);
        rows.setHorizontalAlignment(1);
        rows.setItemFactory(o -> buildSettingRow((Setting) o));
        rows.setItems(idi.getSettings());

        final LinearLayout body = LinearLayout.create();
        body.setBackground((Skin) getSkin().getCardColor());
        body.setSpacing(4);

        final StyleSheet styles = getStyles();

        final Label header = Label.withText(idi.getTitle());
        header.setStyle((LabelStyle) styles.getHeaderStyles().getTitle());

        // The header text color is resolved against body once, at build time.
        header.setTextColor(styles.getColors().getHeaderText().resolve(body));
        header.setVerticalAlignment(0.5F);

        body.add(header);
        body.addStretch();
        body.add(rows);

        final ContentFrame bodyFrame = ContentFrame.withInsets(body, 7, 4, 5, 4);
        bodyFrame.setBackground((Skin) getSkin().getCardColor());
        bodyFrame.setRounded(true);
        bodyFrame.setHeight(FlexibleSize.get());

        final ContentFrame shadowFrame = ContentFrame.withInsets(bodyFrame, 1, 1, 0, 0);
        shadowFrame.setDropShadow(true);
        shadowFrame.setHeight(FlexibleSize.get());

        return shadowFrame;
    }

    /**
     * Picks a control by setting subtype, testing in the listed order so the first match wins.
     * Each row is 220 pixels wide with the name label followed by the control. An unknown subtype
     * fails the assertion when assertions are on; otherwise it returns an empty placeholder
     * without the visible and enabled bindings.
     */
    private Component buildSettingRow(final Setting s) {
        final String name = s.getName();
        final Label label = Label.ofText(name);
        label.setVerticalAlignment(0.5F);
        label.setHorizontalAlignment(1);

        final Component c;
        // 21 + 149 gives 170 pixels, the shared width for every setting control.
        final Pixels wwf = new Pixels(21 + 149);
        final Pixels heightPix = ButtonMode.SQUARE;

        if (s instanceof ActionSetting act) {
            final ButtonWidget actButton = ButtonWidget.withText(act.getButtonText());
            actButton.setWidth(wwf);
            actButton.setHeight(heightPix);
            actButton.setOnClick(act::run);
            c = actButton;
        } else if (s instanceof NumberSetting sl) {
            final Slider slider = Slider.create();
            slider.setMinimum(sl.getMinimum());
            slider.setMaximum(sl.getMaximum());
            slider.setWidth(wwf);
            slider.setHeight(heightPix);
            // The formatter shows "name: value unit" using this setting's step and unit; see
            // SliderValueFormatter.
            final SliderValueFormatter formatter = new SliderValueFormatter(this, name, sl);

            slider.setFormatter(formatter);
            bind(slider.getValueProperty(), sl.getValue());
            c = slider;

        } else if (s instanceof EnumSetting st) {
            final String opts[] = st.getOptions();
            final IntegerValue obs = st.getValue();

            final PopupChooser popupMenu = PopupChooser.create();
            popupMenu.setItems(opts);
            popupMenu.setFlexible(false);
            popupMenu.setWidth(wwf);
            popupMenu.setHeight(heightPix);

            bind(popupMenu.getSelectionProperty(), obs);
            // Both the popup and the segmented buttons share the same IntegerValue, so either one
            // changes the setting. With up to 8 options, both go into a responsive stack; for
            // example, 3 options produce the stack while 12 produce only the popup.
            if (opts.length <= 8) {
                final SegmentedButtons tlb = SegmentedButtons.create(obs, opts);
                tlb.setFlexible(false);
                tlb.setWidth(wwf);
                tlb.setHeight(heightPix);

                final ResponsiveStack bs = ResponsiveStack.create();
                bs.setHeight(heightPix);
                bs.setWidth(wwf);
                bs.add(tlb);
                bs.add(popupMenu);
                c = bs;
            } else {
                c = popupMenu;
            }
        } else if (s instanceof StringSetting ss) {
            final TextField tf = TextField.create();
            tf.setWidth(wwf);
            tf.setHeight(heightPix);

            bind((StringValue) tf.getTextProperty(), (SettableObservable) ss.getValue());
            c = tf;
        } else if (s instanceof BooleanSetting tg) {
            final ToggleButton tb = ToggleButton.create();
            tb.setText(tg.getLabel());
            tb.setHeight(heightPix);
            tb.setWidth(wwf);
            bind(tb.getCheckedProperty(), tg.getValue());
            c = tb;
        } else if (s instanceof NotificationSetting act) {

            final NotificationBuilder ntb = NotificationBuilder.create();
            ntb.setText(act.getLabel());
            ntb.setHeight(heightPix);
            ntb.setWidth(wwf);

            bind(ntb.getSelectedProperty(), act.getValue());

            c = ntb;
        } else {
            // This branch is reached only by a setting type not handled above.
            assert Checks.check(false);
            return Placeholder.empty();
        }

        final LinearLayout r = LinearLayout.create();
        r.setWidth(new Pixels(220));
        r.setSpacing(7);
        r.setHorizontalAlignment(1);
        r.add(label);
        r.add(c);

        // Row visibility and enablement track the setting's own observables, which hides or
        // disables the label and the control together.
        bind(r.getVisibleProperty(), s.getVisible());
        bind(r.getEnabledProperty(), s.getEnabled());
        return r;
    }

    @Override
    protected boolean supportsSimulation() {
        return true;
    }

    /**
     * The reveal item appears only when the controller's location has a file, the same condition
     * under which revealInFileManager does anything. Simulation items need both developer mode and
     * a controller.
     */
    @Override
    protected void addContextMenuItems(final Serializer m, final double x, final double y, final InputContext p) {
        if (controller != null) {
            final ExtensionLocation doc = controller.getLocation();
            if (doc != null && doc.getFile() != null) {
                m.addAction(this, CommonActions.REVEAL_IN_FILE_MANAGER);
            }
        }

        // Now add simulation stuff
        final ControllerSettings s = getSettings();
        if (AbstractityUtils.isDeveloperMode() && controller != null) {
            m.addItem("Simulate connect another instance", model::simulateConnectAnotherInstance);
            // Connect requires not connecting, not connected and available, while disconnect
            // requires connected and available. Because one needs connected and the other needs
            // not connected, both never appear at once.
            if (!s.isConnecting() && !s.isDeviceConnected() && s.isDeviceAvailable()) {
                m.addItem("Simulate device connected", model::simulateDeviceConnected);
            }

            if (s.isDeviceConnected() && s.isDeviceAvailable()) {
                m.addItem("Simulate device disconnected", model::simulateDeviceDisconnected);
            }

            // The hardware GUI item needs a hardware simulation whose surface model has at least
            // one hardware surface.
            if (s.getHardwareSimulation() != null && !s.getHardwareSimulation().getSurfaceModel().getHardwareSurfaces().isEmpty()) {
                m.addItem("Show simulated hardware GUI", model::showSimulatedHardware);
            }
        }
    }

    /**
     * Does nothing if the controller, its location or the location's file is null. Otherwise it
     * asks the application to reveal the file.
     */
    public void revealInFileManager() {
        if (controller != null) {
            final ExtensionLocation doc = controller.getLocation();
            if (doc != null) {
                final File f = doc.getFile();
                if (f != null) {
                    Application.get().revealFile(this, f);
                }
            }
        }
    }

    /**
     * Only an EditableControllerDefinition opens the extension editor on its location; any other
     * definition is silently ignored.
     */
    private void editDevice() {
        ControllerDefinition con = model.getDefinition();
        if (con instanceof EditableControllerDefinition) {
            ExtensionEditor.open(this, con.getLocation(), model);
        }
    }

}
