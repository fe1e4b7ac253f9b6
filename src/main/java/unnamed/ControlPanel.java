/*
 * Builds a control-surface panel whose buttons and slots drive a shared page switcher and the
 * current device's parameters. The static factory runs initialize, then postCreate, then an
 * assertion on the root. initialize lays out two button rows, a page switcher beside eight slots,
 * and wraps them in a centred frame inside an overlay. The track, device and selection overrides
 * turn the old target inactive before the base class swaps the reference, then turn the new one
 * on.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.Selection;

public class ControlPanel extends PanelBase implements Lockable
{
    /**
     * The order matters: initialize builds the children before postCreate runs. The assertion only
     * runs when the JVM has assertions enabled.
     */
    public static ControlPanel create(final Context2 context, final Document document) {
        final ControlPanel focusPanel = new ControlPanel();
        focusPanel.initialize(context, document);
        focusPanel.postCreate();
        assert Assertions.check(focusPanel.getRoot());
        return focusPanel;
    }

    protected ControlPanel() {
        super();
    }
    
    /**
     * The base setup, document and refresh run before any child exists. The button lambdas read
     * this.pageSwitcher and the device and part fields at press time, not at build time.
     */
    protected final void initialize(final Context2 context, final Document document) {
        this.setup(context, false);
        this.setDocument(document);
        this.refresh();

        // The switcher has a fixed size of 960 by 240 pixels.
        this.pageSwitcher = PageSwitcher.create(this);
        this.pageSwitcher.setWidth(new Pixels(960));
        this.pageSwitcher.setHeight(new Pixels(240));

        // The selection target starts active or inactive to match the document's selection
        // setting.
        this.setActive(this.getSelectionTarget(), document.getSettings().getSelectionSetting().isOn());
        
        final ButtonWidget shiftButton = this.createButton("Shift");
        shiftButton.setListener(new ShiftHandler(this));
        final Grid topSection = Grid.row(12, new Component[] { this.createActionButton("Multi", this::onMulti), this.createActionButton("Part", this::onPart),
                this.createActionButton("Device", this::onDevice), 
                this.createActionButton("Assign", this::onAssign),
                this.createActionButton("Menu", this::onMenu), shiftButton
            });
        
        final Grid bottomSection = Grid.row(12, new Component[] { this.createActionButton("Perf", this::pressPerf),
                this.createActionButton("Osc", () -> this.selectSection("osc")), this.createActionButton("Mix", () -> this.selectSection("mix")),
                this.createActionButton("Filter", () -> this.selectSection("filter")), this.createActionButton("Env", () -> this.selectSection("env")),
                this.createActionButton("LFO", () -> this.selectSection("lfo")) });
        final Grid slotRow = Grid.create(70);
        slotRow.setAlignment(Alignment.CENTER);
        // One slot per page; each slot switches to its page.
        for (int i = 0; i < 8; ++i) {
            final SlotView slot = SlotView.create();
            slotRow.add(slot);
            final int pageIndex = i;
            slot.setAction(() -> this.pageSwitcher.select(pageIndex));
        }

        final Grid xButtons = Grid.column(12, new Component[] { topSection, bottomSection });
        // The buttons stack above a row that puts the page switcher and the slot row side by side,
        // 40 apart.
        final Grid leftGrid = Grid.column(12, new Component[] { xButtons, Grid.row(40, new Component[] { this.pageSwitcher, slotRow }) });
        leftGrid.setSpacing(0.0f);

        final ContentFrame frame = ContentFrame.create(leftGrid, 12);
        frame.setSkin((Skin)this.getContext().getSkin());
        frame.setStyle(this.getStyleSource().getStyle());
        frame.setAlignment(Alignment.CENTER);
        
        this.add(Overlay.create(frame, true, true));
        
        // The switcher refreshes once more, after the whole layout has been added.
        this.pageSwitcher.refresh();
    }


    /**
     * Clears the device's parameter selection through reset and then shows the device page. It
     * does nothing when no device is set.
     */
    private void pressPerf() {
        if(device != null) {
            device.getSpec().getParams().reset();
            pageSwitcher.select(device);
        }
    }
    
    
    /**
     * metaId can be null when called from onSelectionChanged. Without a device nothing happens.
     */
    private void selectSection(String metaId) {
        if(device != null) {
            device.getSpec().getParams().select(metaId, true);
            pageSwitcher.select(device);
        }
    }


    ButtonWidget createActionButton(final String text, final Runnable action) {
        final ButtonWidget button = this.createButton(text);
        button.setAction(action);
        return button;
    }
    
    /**
     * The label is upper-cased, so "Osc" shows as "OSC". Every button gets the same tooltip and a
     * fixed 64 by 51 pixel size.
     */
    ButtonWidget createButton(String text) {
        final ButtonWidget button = ButtonWidget.create(text.toUpperCase());
        button.setTooltip("Hardware Display Button");
        final Pixels prefW = new Pixels(64);
        final Pixels prefH = new Pixels(51);
        button.setWidth(prefW);
        button.setHeight(prefH);
        return button;
    }
    
    private void onMulti() {
        this.pageSwitcher.refresh();
    }

    private void onPart() {
        if (this.part != null) {
            this.pageSwitcher.select(part);
        }
    }
    private void onDevice() {
        if (this.device != null) {
            this.pageSwitcher.select(device);
        }
    }
    private void onAssign() {
        // No action assigned.
    }
    private void onMenu() {
        this.pageSwitcher.showMenu();
    }
    @Override
    protected void onSelectionChanged(final Selection current) {
        super.onSelectionChanged(current);
        // The meta id is read after super has updated this.selection, so a missing selection
        // passes null.
        this.selectSection((this.selection != null) ? this.selection.getMetaId() : null);
    }


    @Override
    protected void onTrackChanged(final PartRef part) {
        // The old part is read before super replaces this.part, so its target is switched off
        // first. The new target is then activated from its track's bank state.
        if (this.part != null) {
            this.setActive(this.getTrackTarget(), false);
        }
        super.onTrackChanged(part);
        if (this.part != null) {
            this.setActive(this.getTrackTarget(), this.part.getTrack().getBank().isOn());
        }
    }

    @Override
    protected void onDeviceChanged(final DeviceRef device) {
        // This follows the same pattern for devices, taking activation from the new device's
        // parameter state.
        if (this.device != null) {
            this.setActive(this.getDeviceTarget(), false);
        }
        super.onDeviceChanged(device);
        if (this.device != null) {
            this.setActive(this.getDeviceTarget(), this.device.getSpec().getParams().isActive());
        }
    }

    public PageSwitcher getPageSwitcher() {
        return this.pageSwitcher;
    }
    
    private PageSwitcher pageSwitcher;
}
