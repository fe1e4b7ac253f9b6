/*
 * Builds the MIDI controller preferences page from the application's ControllerSettings. The page
 * holds a takeover-mode selector, an auto-add toggle, a list of configured controllers, a list of
 * detected controller entries and a collapsible add-controller panel. Pages must come from
 * create2: initWidgets sets prefs and buildAddControllerRow sets takeoverSetting, and onHidden,
 * the takeover widget and the debug menu all read these fields later. takeoverSetting is the
 * panel's open flag. The Add Controller button sets it, the close button and hiding the page clear
 * it, and bindings drive the visibility and enabled state of the panel's controls from it.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.ControllerSettings;
import com.drarovan.ramona.core.ObjectList;

import java.util.List;

public class MidiPreferences extends AbstractMidiPreferences implements MidiPreferencesPage
{

    public static MidiPreferences
    create2()
    {
        MidiPreferences page = new MidiPreferences();
        // The widgets, and both fields, are built before finishInit runs. The assert that follows
        // is evaluated only when assertions are enabled.
        page.initWidgets();
        page.finishInit();
        assert Checks.isConsistent(page.getState());
        return page;
    }
    
    protected MidiPreferences()
    {
    }
    
    protected final void initWidgets()
    {
        super.initLayout();
        initHook3();
        // Kept in a field because the debug context-menu actions bind to this object later.
        prefs = Application.getInstance().getPreferences().getControllerSettings();
        SegmentedButtons takeoverButtons = SegmentedButtons.create(prefs.getTakeoverMode());
        takeoverButtons.setMode(ButtonMode.DEFAULT);
        Component takeoverRow = textLabeledRow("Takeover mode", takeoverButtons);
        ButtonBuilder autoAddButton = ButtonBuilder.create();
        autoAddButton.setIcon("autoupdate.svg");
        bind(autoAddButton.selectedProperty(), prefs.getAutoAddControllers());
        autoAddButton.setIconMode(ButtonMode.DEFAULT);
        autoAddButton.setMode(ButtonMode.DEFAULT);
        autoAddButton.setText("Add detected controllers automatically");
        autoAddButton.setIconPosition(Alignment.RIGHT);
        Component controllersRow = textLabeledRow("Controllers", Overlay.create(autoAddButton, true, false));
        // A column with spacing 7 that stacks, in order, the configured controllers, the detected
        // entries and the add-controller panel.
        var f = LayoutBox.column(7);
        var controllerChooserRow = ListWidget.create();
        controllerChooserRow.setSpacing(7);
        controllerChooserRow.setWidgetFactory(new ControllerEntryWidgetFactory(this));
        controllerChooserRow.setItems(prefs.getControllerEntries());
        
        f.add(buildChooserRow(prefs.getControllerConfigs()));
        f.add(controllerChooserRow);
        f.add(buildAddControllerRow());
        
        // Puts the takeover row beside a column, with spacing 12, that holds the controllers label
        // row above the column built just above.
        this.addToLayout(spacedRow(new Component[]{takeoverRow, LayoutBox.columnOf(12, new Component[]{controllersRow, f})}));
    }
    
    private Component
    buildAddControllerRow()
    {
        // Created here and not at the field declaration, so takeoverSetting stays null until
        // initWidgets reaches this call. It starts false, so the add panel opens closed.
        takeoverSetting = new BoolValue(false);
        final SwitchWidget b = SwitchWidget.create();
        var s = LayoutBox.row(0);
        s.setAlignment(0.5F);
        var addHandle = ButtonWidget.create("Add Controller");
        addHandle.setIcon("add.svg");
        addHandle.setStyleClass("Hover Icon button");
        addHandle.setMode(ButtonMode.DEFAULT);
        addHandle.setIconMode(ButtonModes.accent());
        addHandle.setAction(() -> takeoverSetting.setBoolValue(true));
        // The add button is enabled only while the flag is false, so it cannot be pressed again
        // while the panel is already open.
        bind(addHandle.enabledProperty(), new InvertedBoolean(takeoverSetting));
        s.add(addHandle);
        s.addFiller();
        var closeButton = ButtonWidget.create("");
        closeButton.setIcon("close.svg");
        closeButton.setStyleClass("Hover Icon button");
        closeButton.setMode(ButtonMode.DEFAULT);
        closeButton.setIconMode(ButtonMode.DEFAULT);
        closeButton.setAction(() -> takeoverSetting.setBoolValue(false));
        // The close button is shown only while the flag is true.
        bind(closeButton.visibleProperty(), takeoverSetting);
        s.add(closeButton);
        b.setWidgetFactory(new TakeoverWidgetFactory(this));
        // The switch takes its widgets from TakeoverWidgetFactory and is visible only while the
        // panel is open.
        bind(b.visibleProperty(), takeoverSetting);
        var result = ContentFrame.wrap(LayoutBox.columnOf(3, new Component[]{s, b}), 3);
        result.setBackground(getTheme().getPanel().getBackground());
        result.setSkin((Skin) getRenderContext().getSkin());
        return result;
    }
    
    final Component
    createTakeoverWidget()
    {
        var mergeTimeout = RevealTransition.of(takeoverSetting);
        // The reveal animation follows the flag, with a duration of 160 in TimeSpan units.
        mergeTimeout.setDuration(new TimeSpan(160L));
        return mergeTimeout;
    }
    
    @Override
    protected void
    onHidden()
    {
        super.onHidden();
        // Clears the flag each time the page is hidden, so the add panel is closed when the page
        // is shown again.
        takeoverSetting.setBoolValue(false);
    }
    
    Component
    buildEntryRow(final ControllerEntry entry)
    {
        final String name = entry.getVendor()
            + " "
            + entry.getProduct();
        Component container = null;
        // An entry with exactly one slot becomes a single add button labelled "vendor product".
        // Otherwise a label with that name heads one add button per slot. For example, an entry
        // with 3 slots gives a label plus 3 buttons, and an entry with 0 slots gives only the
        // label.
        if (entry.getSlotCount() == 1)
        {
            final ControllerSlot slot = entry.getSlot(0);
            final ButtonWidget button = ButtonWidget.create(name);
            button.setIcon("add.svg");
            button.setStyleClass("Hover Icon button");
            button.setMode(ButtonMode.DEFAULT);
            button.setIconMode(ButtonModes.accent());
            // The click handler reads the settings through getPrefs when the button is pressed,
            // not through the prefs field.
            button.setAction(() -> getPrefs().getControllerSettings().addController(slot));
            container = button;
        }
        else
        {
            final var slotsBox = LayoutBox.defaultColumn();
            slotsBox.add(ContentFrame.padded(TextLabel.of(name), 3, 3, 1, 1));
            for (final ControllerSlot slot : (List<ControllerSlot>) entry.getSlots())
            {
                slotsBox.add(buildSlotRow(slot));
            }
            container = slotsBox;
        }
        final ContentFrame s = ContentFrame.wrap(container, 3);
        s.setExpand(true);
        s.setBackground(getTheme().getPanel().getBackground());
        s.setSkin((Skin) getRenderContext().getSkin());
        return s;
    }
    
    private Component
    buildSlotRow(final ControllerSlot slot)
    {
        // Each slot button is labelled with the slot definition's own name, not the entry's vendor
        // and product.
        final String name = slot.getDefinition().getName();
        
        final ButtonWidget button = ButtonWidget.create(name);
        button.setIcon("add.svg");
        button.setStyleClass("Hover Icon button");
        button.setMode(ButtonMode.DEFAULT);
        button.setIconMode(ButtonModes.accent());
        button.setAction(() -> getPrefs().getControllerSettings().addController(slot));
        
        return button;
    }
    
    private Component
    buildChooserRow(ObjectList cfg)
    {
        final var selector = ListWidget.create();
        selector.setWidgetFactory(new ControllerWidgetFactory(this));
        selector.setSpacing(7);
        selector.setItems(cfg);
        return selector;
    }
    
    @Override
    protected boolean
    hasContextMenu()
    {
        // Offers a menu in debug mode even when the superclass would offer none.
        return Application.getInstance().isDebugMode() || super.hasContextMenu();
    }
    
    @Override
    protected void
    fillContextMenu(final ContextMenu status, final MenuEvent contents)
    {
        super.fillContextMenu(status, contents);
        
        // Debug-only actions
        if (Application.getInstance().isDebugMode())
        {
            // Each method reference captures the current prefs object as the menu is filled. It
            // throws NullPointerException here if initWidgets has not yet set prefs.
            status.addItem("Delete All Controllers", prefs::deleteAllControllers);
            status.addItem("Forget All Deleted Controllers", prefs::forgetDeletedControllers);
            status.addItem("Simulate connect all controllers", ControllerSimulator::connectAll);
            status.addItem("Simulate disconnect all controllers", ControllerSimulator::disconnectAll);
        }
    }
    
    /**
     * Open state of the add-controller panel. It is null until buildAddControllerRow runs.
     */
    private BooleanValue takeoverSetting;
    
    private ControllerSettings prefs;
}
