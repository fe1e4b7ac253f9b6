/*
 * Builds a browser panel with one column per section of the model's library. Each column has a
 * header made of a name label and a result-count pill. A toolbar holds a device dropdown, a
 * collapse button and previous/next stepper arrows. create runs initialize and then finishInit.
 * initialize stores model first, fills bodyContainer, layoutPanel, headerPanel and itemViews, and
 * binds actions to the model's item set. Any later method that reads model or those fields relies
 * on initialize having run. A value change in any column panel goes through refreshCallback to
 * refreshContent and then model.refresh, and validate checks the widget before the model.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSource;
import com.drarovan.base.geom.Side;
import com.drarovan.flt.app.App;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.widget.theme.ThemeManager;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ValueTarget;

import java.util.List;

public class InsertPopupBrowser extends AbstractBrowserWidget implements BrowserListener, InsertPopupHost {
    public static final ParamKey showInsertPopupAction = new ParamKey("show_insert_popup_browser", "action/open.svg", false);
    private final Group bodyContainer = Group.create();
    /**
     * One listener is shared by every column panel, so a value change in any panel triggers the
     * same full model refresh rather than a per-panel update.
     */
    private final ValueListener refreshCallback = value -> refreshContent();
    private ColumnLayout layoutPanel;
    private HeaderBar headerPanel;
    private BrowserModel model;
    /**
     * Indexed in parallel with the library's sections and the item set's items; initialize asserts
     * those have equal length.
     */
    private ColumnBrowserPanel[] itemViews;
    private ItemListModel itemListModel;

    /**
     * Enforces the two-phase order: initialize with the model, then finishInit. The trailing
     * assertion only runs when assertions are enabled.
     */
    public static InsertPopupBrowser create(BrowserModel model) {
        final InsertPopupBrowser browser = new InsertPopupBrowser();
        browser.initialize(model);
        browser.finishInit();
        assert Checks.isTrue(browser.isInitialized());
        return browser;
    }

    protected InsertPopupBrowser() {
    }

    protected final void initialize(BrowserModel model) {
        // The null check is only an assertion; with assertions disabled, a null model fails one
        // line later with NullPointerException at model.getLibrary().
        assert Checks.isTrue(model != null);
        this.model = model;
        BrowserLibrary library = model.getLibrary();
        ItemSet items = model.getItems();
        // model is already stored before library.bind and setupBase run, so any method of this
        // class reached from those calls finds it set.
        library.bind(this);
        super.setupBase();
        setupDefaults();
        setIcon("hotswap.svg");
        setTitle(library.getTitle());
        setEnabled(false);
        final SectionItem[] sections = library.getSections();
        // Sections and items pair up by position. More items than sections would index past the
        // sections array, and fewer would leave trailing itemViews slots null; only the assertion
        // guards this.
        assert Checks.isTrue(sections.length == items.size());
        itemViews = new ColumnBrowserPanel[sections.length];
        final Document document = library.getDocument();
        itemListModel = ItemListModel.create(items);
        bodyContainer.setGap(0.5f);
        // The body holds spacer, item list, spacer and header bar in that order; layoutPanel
        // itself goes into the overlay further down, not into bodyContainer.
        bodyContainer.addSpace(3L);
        bodyContainer.add(itemListModel);
        itemListModel.getSettings().setSource(library.getTitle());
        layoutPanel = ColumnLayout.create();
        headerPanel = HeaderBar.create();
        layoutPanel.setHeader((ColumnHeader) headerPanel);
        layoutPanel.setScrollbarStyle((ScrollbarStyle) getStyles().getScrollbarStyle());
        layoutPanel.setColumns(0);
        layoutPanel.setWrap(true);
        bodyContainer.addSpace(3L);
        bodyContainer.add(headerPanel);
        // i is the position in the items list and selects both the matching section and the
        // itemViews slot; for example, the third item uses sections[2] and fills itemViews[2].
        int i = 0;
        for (BrowserItem item : (List<BrowserItem>) items.getItems()) {

            final SectionItem section = sections[i];
            // Every section builds its panel from the same document and the one shared
            // itemListModel, so all columns feed a single list model.
            ColumnBrowserPanel panel = section.create(document, item, itemListModel);
            panel.addListener(refreshCallback);
            itemViews[i] = panel;
            Component header = createItemRow(section, item);
            Component view = library.createItemView(section, panel);
            // The row header and the library-built view are added as one pair per item, in item
            // order.
            layoutPanel.add(header, view);
            i++;

        }
        // Actions are bound only after all columns exist. Stepping goes straight to the model's
        // item set, and the two refresh actions go to the popup ancestor and to the list model.
        bind(layoutPanel.getScrollTarget(), items.getPath());
        bind(BrowserActions.SELECT_NEXT_ITEM, model.getItems()::selectNext);
        bind(BrowserActions.SELECT_PREVIOUS_ITEM, model.getItems()::selectPrevious);
        bind(PopupActions.REFRESH, this::notifyPopup);
        bind(BrowserActions.REFRESH_LIST, this::refreshItems);
        Overlay overlay = Overlay.create(layoutPanel, Side.BOTTOM);
        // The overlay's expanded state follows the model's browser info, the same value the
        // collapse button in buildLayout binds its click to.
        bind(overlay.getExpandedProperty(), model.getBrowserInfo());
        Group content = Group.columns(2);
        Component toolbar = createToolbar();
        toolbar.setPadding(new FixedSize(46L));
        content.add(overlay);
        // Only in popup mode is the toolbar's display bound, and it is bound to the inverse of the
        // browser info, so it runs opposite to the overlay's expanded state.
        if (library.isPopup()) {
            bind(toolbar.getDisplay(), new InvertedValue(model.getBrowserInfo()));
        }
        content.add(toolbar);
        setContent((Component) content);

        setBorderVisible(true);
        setBodyVisible(true);
        setFooterVisible(false);
        setHeaderVisible(true);
        // minWidth becomes the spacing bound and minHeight the padding bound, with padding also
        // capped above at 300.
        final BrowserLibrary currentLibrary = model.getLibrary();

        int minWidth = currentLibrary.getMinWidth();
        int minHeight = currentLibrary.getMinHeight();
        setSpacing(new BoundedSize(minWidth));
        setPadding(new BoundedSize(minHeight, new UpperBound(300L)));
        // The BrowserBindings are attached last, once the whole component tree and the action
        // bindings are in place.
        BrowserBindings.bind(this);

    }

    @Override
    public OverlayContent getOverlay() {
        return model.getOverlay();
    }

    /**
     * Sends refresh to the InsertPopupBrowserMenu that getPopupBrowser finds among this widget's
     * ancestors, so this widget must sit inside such a menu.
     */
    public void notifyPopup() {
        InsertPopupBrowserMenu popupBrowser = getPopupBrowser();
        popupBrowser.refresh();
    }

    public void refreshItems() {
        itemListModel.refresh();
    }

    public InsertPopupBrowserMenu getPopupBrowser() {
        return (InsertPopupBrowserMenu) Widgets.findAncestor(this, InsertPopupBrowserMenu.class);
    }

    @Override
    public Component getBrowserView() {
        // When browser preferences are enabled this returns null, so no browser view is offered;
        // otherwise the item list's settings component serves as the view.
        if (App.getInstance().getPreferences().getBrowserPreferences().isEnabled()) {
            return null;
        }
        return itemListModel.getSettings();
    }

    private Component createItemRow(SectionItem section, BrowserItem item) {
        String name = section.getName();
        String id = section.getId();
        // The label foreground and the pill text both use this palette colour taken from the
        // column layout, so each header matches the column styling.
        Palette palette = layoutPanel.getStyle();
        TextLabel label = TextLabel.create(name, id);
        label.setSpacing(DefaultStyle.create());
        ColorValue color = palette.getColor();
        // The foreground takes the palette colour, on the same background as the item pill.
        label.setBackground((ColorSource) getColors().getPillBackground());
        label.setForeground((ColorSource) color);
        label.setRadius(3);
        TextElement nameText = TextElement.create((TextSource) item.getName());

        nameText.setForeground((ColorSource) color);
        nameText.setFont((FontSource) getStyles().getFonts().getBold());
        nameText.setWeight(0.5f);
        ContentFrame pill = ContentFrame.create(nameText, 3, 3, -1, -1);

        pill.setExpand(true);
        pill.setSpacing(new MinimumSize(17L));
        pill.setFillColor((ColorSource) getColors().getPillBackground());
        pill.setBorder(getBorders().get("Pill").getBorder());
        ContentFrame pillFrame = ContentFrame.create(pill, 3);
        // The pill frame's display follows a BadgeVisibility built from the item's result count
        // and filtered flag, so the badge tracks later result changes instead of being fixed at
        // build time.
        bind(pillFrame.getDisplay(), new BadgeVisibility(item.getResultCount(), item.isFiltered()));
        pillFrame.setOpacity(0.0f);
        pillFrame.setWeight(1.0f);
        ContentFrame labelFrame = ContentFrame.create(label, 10, 16, 9, 9);
        labelFrame.setWeight(0.5f);
        labelFrame.setOpacity(0.5f);
        // The label frame is added to the stack before the pill frame.
        Stack stack = Stack.create();
        stack.add(labelFrame);
        stack.add(pillFrame);
        stack.setWeight(0.5f);
        stack.setOpacity(0.5f);
        return stack;
    }

    @Override
    protected void buildLayout(Group toolbar) {
        super.buildLayout(toolbar);
        final ItemSet items = model.getItems();
        ButtonBuilder collapseButton = ButtonBuilder.create();
        collapseButton.setStyle((ButtonStyle) getStyles().getButtonStyles().get("Rounded fold right/up"));
        collapseButton.setSpacing(getButtonSize());
        collapseButton.setPadding(getButtonSize());
        collapseButton.setOpacity(0.5f);
        collapseButton.setTooltip(Translations.get("browser.collapse.tooltip"));
        bind(collapseButton.getClickAction(), model.getBrowserInfo());
        toolbar.add(collapseButton);
        Row arrows = Row.create();
        ButtonWidget previousButton = ButtonWidget.create();
        previousButton.setIconPath("stepper_arrow_up.svg");
        // One FixedSize instance sets the width of both arrow buttons, so they stay the same
        // width.
        FixedSize buttonWidth = new FixedSize(41L);
        previousButton.setSpacing(buttonWidth);
        previousButton.setPadding(getButtonSize());
        previousButton.setOpacity(0.5f);
        // The arrows call the item set directly, using the same methods that the
        // SELECT_PREVIOUS_ITEM and SELECT_NEXT_ITEM bindings in initialize reach.
        previousButton.setAction(items::selectPrevious);
        previousButton.setTooltip(Translations.get("browser.select_previous_item.tooltip"));

        arrows.add(previousButton);
        ButtonWidget nextButton = ButtonWidget.create();
        nextButton.setIconPath("stepper_arrow_down.svg");
        nextButton.setSpacing(buttonWidth);
        nextButton.setPadding(getButtonSize());
        nextButton.setOpacity(0.5f);
        nextButton.setAction(items::selectNext);
        nextButton.setTooltip(Translations.get("browser.select_next_item.tooltip"));

        arrows.add(nextButton);

        toolbar.add(arrows);
        BrowserLibrary library = model.getLibrary();
        // The library's two-argument bind runs after the built-in buttons are added, so its
        // controls come after them in the toolbar.
        library.bind(this, toolbar);
    }


    /**
     * Builds a filled frame with a title row whose dropdown renders each entry through
     * createDeviceRow. An overlay toggle is added under the title row only when the model has an
     * overlay.
     */
    protected Component createToolbar() {
        ItemSet items = model.getItems();
        ContentFrame frame = ContentFrame.createEmpty();
        frame.setWidth(3);
        frame.setHeight(3);
        frame.setTop(3);
        frame.setLeft(3);
        frame.setExpand(true);
        frame.setFill(true);
        frame.setFillColor((ColorSource) getColors().getToolbarBackground());
        Group titleRow = Group.create();
        titleRow.setWeight(0.5f);
        titleRow.setOpacity(0.5f);
        titleRow.setGap(0.5f);
        DeviceBar dropdown = DeviceBar.create();
        dropdown.setOpacity(0.5f);
        // Dropdown entries arrive untyped and are cast to BrowserDevice, so any other entry type
        // throws ClassCastException here.
        dropdown.setItemRenderer(device -> createDeviceRow((BrowserDevice) device));
        TextElement title = TextElement.create((TextSource) items.getTitle());
        title.setWeight(0.5f);
        title.setOpacity(0.5f);
        dropdown.setButtonContent(Decorator.create(title, true, true));
        // The dropdown's children follow the item set's title view, so the device list changes
        // when that view changes.
        bind(dropdown.getChildren(), items.getTitleView());
        dropdown.setPadding(new MinimumSize(48L));
        titleRow.add(dropdown);
        Group column = Group.vertical(3, new Component[]{titleRow});
        frame.setChild(column);
        OverlayContent overlay = model.getOverlay();
        // A null overlay skips the toggle, leaving the column with the title row alone.
        if (overlay != null) {
            OverlayToggle toggle = OverlayToggle.create(overlay, true);
            toggle.setSpacing(CompactSize.create());
            bind(toggle.getDisplay(), model.getCatalog());
            column.add(toggle);
        }
        return frame;
    }

    /**
     * Lays out one device as a two-by-two block, with name and preview rows on top and info and
     * tag rows below, and the footer appended underneath. Most parts are bound to device values
     * rather than set once, so they follow later changes.
     */
    protected Component createDeviceRow(BrowserDevice device) {
        Group nameRow = Group.create();
        nameRow.setGap(0.5f);
        nameRow.setOpacity(0.5f);
        nameRow.setColumns(3);
        ParamPanel icon = ParamPanel.create();
        bind((ValueTarget) icon.getIconProperty(), (ValueSource) device.getIcon());
        nameRow.add(icon);
        nameRow.addSpace(3L);
        LabelElement name = LabelElement.create((TextSource) device.getName());
        name.setSpacing(FlexibleSize.create());
        name.setAlign(TextAlign.RIGHT);
        name.setFont((FontSource) getStyles().getFonts().getRegular());
        nameRow.add(name);
        LabelElement subtitle = LabelElement.create((TextSource) device.getSubtitle());
        subtitle.setSpacing(FlexibleSize.create());
        subtitle.setAlign(TextAlign.RIGHT);
        subtitle.setForeground((ColorSource) getColors().getSecondaryText());
        nameRow.addSpace(7L);
        nameRow.add(subtitle);
        nameRow.finish();
        Group actions = Group.create();
        actions.setGap(0.5f);
        bind(actions.getDisplay(), device.getDescription());
        ButtonBuilder pin = ButtonBuilder.create();
        pin.setSpacing(DefaultStyle.create());
        pin.setIconPath("pin_device.svg");
        pin.setLabel("Filter by this device");
        // Clicking the pin runs the device's filter, and its selected state mirrors the device's
        // focus value.
        bind(pin.getClickAction(), device.getFilter());
        pin.setStyle((ButtonStyle) getStyles().getButtonStyles().get("Borderless"));
        bind((ValueTarget) pin.getSelectedProperty(), (ValueSource) device.getFocus());
        actions.add(pin);

        BrowserFieldWidget category = BrowserFieldWidget.create(device.getCategory(), "browser/category.svg");
        category.setSpacing(FlexibleSize.create());
        bind(category.getDisplay(), device.getCategoryValue());
        BrowserFieldWidget creator = BrowserFieldWidget.create(device.getCreator(), "browser/creator.svg");
        creator.setSpacing(FlexibleSize.create());
        bind(creator.getDisplay(), device.getCreatorValue());
        Document document = model.getActiveLibrary().getDocument();
        // The active library must supply a document; only an assertion checks this.
        assert Checks.isTrue(document != null);
        Group previewRow = Group.create();
        previewRow.setGap(0.5f);
        previewRow.setOpacity(0.5f);
        previewRow.setColumns(3);
        ParamPanel preview = ParamPanel.create();
        bind((ValueTarget) preview.getIconProperty(), (ValueSource) device.getPreview());
        bind(preview.getLabelProperty(), device.getPresetName());
        previewRow.add(preview);
        previewRow.addSpace(3L);
        Component badge = createBadgeRow(device);
        badge.setOpacity(0.5f);
        previewRow.add(badge);
        previewRow.finish();
        // Visibility is set once from isSelectable, not bound, so a later change of the device's
        // kind does not show or hide this row.
        previewRow.setVisible(isSelectable(device));
        Group tagRow = Group.create();
        tagRow.setWeight(0.0f);
        tagRow.setOpacity(0.5f);
        tagRow.setGap(0.5f);
        ParamPanel tagIcon = ParamPanel.create("browser/tag.svg");
        tagIcon.setColor((ColorSource) getColors().getTagColor());
        // The tag icon and the tag list both follow device.getTags, so they show and hide
        // together.
        bind(tagIcon.getDisplay(), device.getTags());
        tagRow.add(tagIcon);
        TagListWidget tagList = TagListWidget.create(device.getTagList());
        bind(tagList.getDisplay(), device.getTags());
        tagRow.add(tagList);
        tagRow.finish();
        Group infoRow = Group.create(20);
        infoRow.setGap(0.5f);
        infoRow.add(actions);
        infoRow.add(category);
        infoRow.add(creator);
        infoRow.finish();
        Group content = Group.vertical(3, new Component[]{Group.horizontal(3, new Component[]{nameRow, previewRow}), Group.horizontal(3, new Component[]{infoRow, tagRow})});
        content.add(createFooter(device));
        ContentFrame frame = ContentFrame.create(content, 3, 3, 0, 0);
        frame.setExpand(true);
        frame.setFill(true);
        return frame;
    }

    /**
     * A null device counts as selectable; otherwise a device is selectable only when its kind is
     * not a ContainerKind.
     */
    protected boolean isSelectable(BrowserDevice device) {
        return device == null || !(device.getKind() instanceof ContainerKind);
    }


    /**
     * The dropdown button shows the device location and is enabled only while the device has a
     * location. Its entries render through DeviceBadgeRenderer, and the wrapping viewport scrolls
     * vertically only.
     */
    private Component createBadgeRow(BrowserDevice device) {
        DeviceBar dropdown = DeviceBar.create();
        dropdown.setItemRenderer(new DeviceBadgeRenderer(this));
        dropdown.setButtonContent(LabelElement.create(device.getLocation(), TextAlign.LEFT, 20));
        bind(dropdown.getEnabledProperty(), device.hasLocation());
        Viewport viewport = Viewport.create(dropdown);
        viewport.setScrollX(false);
        viewport.setScrollY(true);
        return viewport;
    }

    /**
     * Adds one folder button per breadcrumb entry with an arrow between neighbours. For example,
     * three entries give folder, →, folder, →, folder, and an empty breadcrumb gives an empty row.
     */
    private Component createBreadcrumb(BrowserBreadcrumb breadcrumb) {
        assert Checks.isTrue(breadcrumb != null);
        Group row = Group.create();
        row.setColumns(4);
        row.setWrap(true);
        row.setGap(0.5f);
        int i = 0;
        while (i < breadcrumb.size()) {
            Component folder = createFolderRow(breadcrumb.get(i));
            row.add(folder);
            // The check skips the separator after the last entry.
            if (i < breadcrumb.size() - 1) {
                TextElement separator = TextElement.createText("→");
                row.add(separator);
            }
            i++;
        }
        return row;
    }

    protected Component createFooter(BrowserDevice device) {
        // The dock shows the device type, and its display is bound to the device path; its padding
        // is capped by a MaximumSize.
        Dock dock = Dock.create(new DisplayText(device.getDeviceType()));
        dock.getPanel().setWrap(true);
        bind(dock.getDisplay(), device.getPath());
        dock.setPadding(new MaximumSize(61L));
        return dock;
    }

    private Component createFolderRow(BrowserFolder folder) {
        ButtonBuilder button = ButtonBuilder.create(folder.getName());
        button.setSpacing(DefaultStyle.create());
        button.setStyle((ButtonStyle) getStyles().getButtonStyles().get("Borderless"));
        // Clicking the folder button runs that folder's filter action.
        bind(button.getClickAction(), folder.getFilterAction());
        button.setLabel("Filter by this folder");
        return button;
    }

    @Override
    public void refreshContent() {
        // Reached through refreshCallback whenever any column panel's value changes.
        model.refresh();
    }

    @Override
    public void onDisplay() {
        model.display();
    }

    @Override
    public Theme getTheme() {
        return ThemeManager.getInstance().getActiveTheme().getBrowserTheme();
    }

    @Override
    public Component getBodyContainer() {
        return bodyContainer;
    }

    @Override
    public HeaderBar getHeaderBar() {
        return headerPanel;
    }

    @Override
    public SourceModel getSourceModel() {
        return model.getBrowserInfo();
    }

    @Override
    public ButtonSize getButtonSize() {
        return super.getButtonSize();
    }

    @Override
    public void validate() throws InvariantFailedException {
        // Widget invariants are checked first; if they fail, the exception propagates before the
        // model is checked.
        super.validate();
        model.validate();
    }

    @Override
    protected boolean isVisibleAlways() {
        return true;
    }

    @Override
    protected void bindData(SerializerState state, DataView view) {
        super.bindData(state, view);
        // After the base binding, the model's item set is bound to the same serializer state.
        BrowserBindings.bind(model.getItems(), state);


    }
}
