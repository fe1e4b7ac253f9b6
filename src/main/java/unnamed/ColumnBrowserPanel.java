/*
 * Builds a browser panel from an ordered list of sections taken from the BrowserInput and shows
 * them in one of two layouts. The compact layout has a selectable icon per section beside a
 * splitter panel, and the expanded layout places every section view side by side. createContent
 * first fills the sections list through addSections. It then builds the compact layout when the
 * application offers expanded mode and the expanded layout otherwise. Later, setExpanded and
 * onExpandedChanged build, insert and release the expanded layout inside expandedLayout, and
 * writeState saves the expanded flag and each section's visibility.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class ColumnBrowserPanel extends ExpandableBrowserBase implements BrowserInterface {
    public static final BrowserType TYPE = new BrowserType("in_column_browser", BrowserBase.GROUP);

    private BrowserPanel compactSplitter;
    private BrowserPanel expandedSplitter;
    private Component contentPanel;
    /**
     * When expanded mode is available this holds both layouts: expandedContent (the compact layout
     * from buildFilterLayout) stays in it, and collapsedContent (the expanded layout from
     * buildSectionLayout) is added ahead of it or removed.
     */
    private Layout expandedLayout = Layout.createDefault();
    private Component expandedContent;
    private Component collapsedContent;
    private final ItemGroup itemLayout = ItemGroup.create();
    private final List<BrowserSection> sections = new ArrayList<>();
    /**
     * Keyed by identity, so two equal but distinct SectionItems keep separate handles;
     * removeSection takes entries out, which makes a second removal of the same section do
     * nothing.
     */
    private final Map<SectionItem, ItemHandle> itemHandles = new IdentityHashMap<>();

    protected ColumnBrowserPanel() {
    }

    protected final void setupBrowser(Document document, BrowserInput browserInput, BrowserSetup browserSetup) {
        super.setup(document, browserInput, browserSetup);
        this.markInitialized();
        // Without expanded mode, the item selected in expandedSplitter is appended as a split
        // section paired with the last section. expandedSplitter is assigned only in
        // buildSectionLayout, so that layout must already have been built when this runs.
        if (!Application.current().isExpandedModeAvailable()) {
            addSplitSection((PanelSection)this.expandedSplitter.getSelectedItem());
        }
    }

    @Override
    public BrowserType getBrowserType() {
        return TYPE;
    }

    @Override
    protected String getBrowserName() {
        return "column_browser";
    }

    @Override
    protected Component createContent(Document document, BrowserInput browserInput) {
        Group group = Group.create();
        group.setPadding(2);
        Group extraGroup = Group.withSpacing(5);
        group.add(extraGroup);
        this.addExtraContent(extraGroup, document, browserInput);
        // Sections must be collected before either layout is built, because both build methods
        // iterate this.sections.
        this.addSections();
        if (Application.current().isExpandedModeAvailable()) {
            this.expandedLayout = Layout.create();
            this.expandedContent = this.buildFilterLayout();
            this.expandedLayout.add(this.expandedContent);
            group.add(this.expandedLayout);
            // Ties the expanded flag to a stored setting named is_in_expanded_mode with default
            // true; ExpandableBrowserBase.setExpanded looks up this property by the same name.
            this.bind(this.getExpandedValue(), this.createSetting("is_in_expanded_mode", true));
        }
        else {
            this.collapsedContent = this.buildSectionLayout();
            group.add(this.collapsedContent);
            // Assigned directly rather than through setExpanded, which asserts that expanded mode
            // is available.
            this.expanded = true;
        }
        return group;
    }

    // Compact layout: one selectable item per section, next to the splitter panel
    private Component buildFilterLayout() {
        Group group = Group.create();
        group.add(itemLayout);
        for (BrowserSection browserSection : sections) {
            SectionItem sectionItem = browserSection.item;
            Component component = this.createSectionContent(sectionItem);
            Icon icon = Icon.of("browser/" + sectionItem.getId() + ".svg");
            icon.setTitle(sectionItem.getTitle());
            ItemHandle itemHandle = itemLayout.addItem(icon, component);
            this.itemHandles.put(sectionItem, itemHandle);
            boolean b;
            // With a single selection, the icon for the selected item is preselected; otherwise
            // the icon for getCurrentSection() is.
            if (selection.isSingle()) {
                b = (sectionItem == selection.getSelected());
            }
            else {
                b = (sectionItem == this.getCurrentSection());
            }
            if (b) {
                itemLayout.getSelectionModel().select((SelectableItem)itemHandle);
            }
        }
        group.add(this.createSectionListView());
        group.setLimits(new SizeLimits(100L, 330L));
        this.compactSplitter = this.createSplitter();
        this.compactSplitter.setTransition(new Transition(180L));
        Splitter splitter = Splitter.create(Orientation.HORIZONTAL, group, this.compactSplitter);
        this.applyFirstSplitterSizes(splitter);
        // The divider position persists under compact_splitter_pos and starts at 230.0 when
        // nothing is stored; the expanded layout uses its own key, so the two positions never
        // overwrite each other.
        DoubleSetting doubleSetting = this.createSetting("compact_splitter_pos", 230.0);
        this.bind(splitter.getDivider(), doubleSetting);
        return splitter;
    }

    // Expanded layout: all sections side by side; a section paired with the next one shares its column
    private Component buildSectionLayout() {
        Group group = Group.empty();
        Component component = null;
        BrowserSection browserSection = null;
        // Each section view is linked to the previous one, forming one chain that ends at
        // expandedSplitter. Example: sections A (paired), B and C give two columns, a group
        // holding A and B followed by C, and links A to B to C to the splitter.
        for (int i = 0; i < this.sections.size(); ++i) {
            browserSection = (BrowserSection) this.sections.get(i);
            Component sectionView = this.createSectionView(browserSection, true);
            if (component != null) {
                component.link(sectionView);
            }
            component = sectionView;
            Component column = sectionView;
            if (browserSection.pairedWithNext) {
                Group pairGroup = Group.create();
                pairGroup.add(column);
                // Consumes the next section as the second half of this column; a paired section
                // must not be the last one, or get(i) throws IndexOutOfBoundsException.
                ++i;
                BrowserSection nextSection = (BrowserSection) this.sections.get(i);
                boolean expandable = this.isSectionExpandable(nextSection.item);
                Component nextView = this.createSectionView(nextSection, expandable);
                component.link(nextView);
                component = nextView;
                // A non-expandable partner is created collapsed and given a visibility factor of
                // 0, while an expandable one gets 1.
                pairGroup.setVisibilityFactor(nextView, expandable ? 1.0f : 0.0f);
                column = pairGroup;
            }
            group.add(column);
        }
        this.expandedSplitter = this.createSplitter();
        // Requires at least one section, since component is still null when the loop never ran.
        component.link(this.expandedSplitter);
        this.expandedSplitter.setTransition(new Transition(180L));
        Splitter splitter = Splitter.create(Orientation.HORIZONTAL, group, this.expandedSplitter);
        this.applySecondSplitterSizes(splitter);
        DoubleSetting doubleSetting = this.createSetting("expanded_splitter_pos", 230.0);
        this.bind(splitter.getDivider(), doubleSetting);
        return splitter;
    }

    protected void applyFirstSplitterSizes(final Splitter splitter) {
        // Protected so subclasses can choose other sizing; the compact layout lets the splitter
        // set its first pane's size, and the expanded layout lets it set its second pane's size.
        splitter.setSizing(SplitterSizing.SPLITTER_SETS_FIRST_SIZE);
        splitter.setStretch(3);
    }

    protected void applySecondSplitterSizes(final Splitter splitter) {
        splitter.setSizing(SplitterSizing.SPLITTER_SETS_SECOND_SIZE);
        splitter.setStretch(3);
    }

    @Override
    protected BrowserPanel getSplitter() {
        // The expanded splitter is used only while the expanded layout exists and is visible; in
        // every other case the compact splitter is returned.
        if (this.collapsedContent != null && this.collapsedContent.isVisible()) {
            return this.expandedSplitter;
        }
        return this.compactSplitter;
    }

    private Component createSectionListView() {
        final ListComponent listView = ListComponent.create();
        // Each list item is rendered by createSectionHeader, so items in this list must be
        // SectionItems with content, or the cast or the assertion fails.
        listView.setItemFactory(item -> this.createSectionHeader((SectionItem) item));
        listView.setTheme(this.getInput().getTheme());
        return listView;
    }

    private Component createSectionHeader(final SectionItem sectionItem) {
        assert Checks.check(sectionItem.hasContent());
        final Group header = Group.empty();
        header.setWeight(0.5f);
        header.setSkin(this.getHost().getSkin());
        header.setSpacing(6L);
        final ButtonWidget closeButton = ButtonWidget.create();
        closeButton.setStyle((StyleValue)this.getHostContext().getStyle().get("Icon button"));
        closeButton.setIcon("close.svg");
        closeButton.setMargin(Spacing.create());
        closeButton.setPadding(Spacing.create());
        closeButton.setSpacing(0.5f);
        closeButton.setAction((Runnable)sectionItem::onClose);
        final LabelElement label = LabelElement.of(sectionItem.getDisplayName());
        label.setAlignment(Alignment.RIGHT);
        final Group labelRow = Group.withSpacing(3);
        labelRow.setWeight(0.5f);
        labelRow.add(label);
        labelRow.add(closeButton);
        final ContentFrame frame = ContentFrame.wrap(labelRow, 6, 3, -1, -1);
        frame.setSkin(this.getHost().getAltSkin());
        // Transparent button over the title; clicking it acts on this section in the compact view
        final ButtonWidget titleButton = ButtonWidget.ofTitle(sectionItem.getTitle());
        titleButton.setOpacity(0.0f);
        titleButton.setAction(() -> this.removeSection(sectionItem));
        header.add(titleButton);
        // The filler pushes the framed label and close button to the far end of the header, away
        // from the title button.
        header.addFiller();
        header.add(frame);
        return header;
    }

    private void removeSection(final SectionItem sectionItem) {
        // This does nothing when the compact list has no selection. A section's item in itemLayout
        // is the one buildFilterLayout added for it.
        if (this.itemLayout.hasSelection()) {
            // The index is only checked by the assertion; the item to remove is found through
            // itemHandles.
            final int indexOfSection = this.indexOfSection(sectionItem);
            assert Checks.check(indexOfSection >= 0);
            final ItemHandle itemHandle = this.itemHandles.remove(sectionItem);
            if (itemHandle != null) {
                // The handle is selected first because removeSelected acts on the current
                // selection, which this replaces.
                this.itemLayout.getSelectionModel().select((SelectableItem)itemHandle);
                this.itemLayout.removeSelected();
            }
        }
    }

    private int indexOfSection(final SectionItem sectionItem) {
        for (int i = 0; i < this.sections.size(); ++i) {
            // Compares by identity, matching the itemHandles map; the method returns -1 when the
            // item is absent.
            if (this.sections.get(i).item == sectionItem) {
                return i;
            }
        }
        return -1;
    }

    private Component createSectionView(final BrowserSection browserSection, final boolean b) {
        final Component sectionContent = this.createSectionContent(browserSection.item);
        if (browserSection.visibility.isObservable()) {
            this.bind(sectionContent.getBindingTarget(), new SectionBinding(browserSection.visibility, browserSection.item.getKey()));
        }
        sectionContent.setTransition(new Transition(120L));
        // When b is false the content is collapsed, which requires createSectionContent to have
        // returned a CollapsibleComponent, or the cast throws ClassCastException.
        if (!b) {
            ((CollapsibleComponent)sectionContent).collapse();
        }
        return sectionContent;
    }

    protected void addExtraContent(final Group group, final Document document, final BrowserInput browserInput) {
        // The extra content is added to the layout only when hasExtraContent is set, but
        // setContent is called either way, so extraContent must be non-null and differ from the
        // current content panel.
        if (this.hasExtraContent) {
            group.add(this.extraContent);
        }
        this.setContent(this.extraContent);
    }

    protected void addSections() {
        // This order fixes the column order: primary, focus, an optional split section paired with
        // whatever was added last, then secondary, tertiary and quaternary; addSection skips null
        // items.
        this.addPrimarySection();
        this.addSecondarySections();
        this.addTertiarySections();
    }

    protected final void addPrimarySection() {
        this.addSection((SectionItem)this.getInput().getPrimary());
    }

    protected final void addSecondarySections() {
        final BrowserInput input = this.getInput();
        this.addSection((SectionItem)input.getFocus());
        final SplitSection splitSection = input.getSplitSection();
        if (splitSection != null) {
            this.addSplitSection(splitSection);
        }
    }

    protected final void addTertiarySections() {
        final BrowserInput input = this.getInput();
        this.addSection((SectionItem)input.getSecondary());
        this.addSection((SectionItem)input.getTertiary());
        this.addSection((SectionItem)input.getQuaternary());
    }

    protected final void addSection(final SectionItem sectionItem) {
        if (sectionItem == null) {
            return;
        }
        // Each item becomes a BrowserSection whose constructor calls back into shouldShowSection,
        // allowsSection and createVisibility, so overrides of those run during addSection.
        this.sections.add(new BrowserSection(this, sectionItem));
    }

    protected final void addSplitSection(final SectionItem sectionItem) {
        if (sectionItem == null) {
            return;
        }
        ((BrowserSection) this.sections.get(this.sections.size() - 1)).pairedWithNext = true;
        this.addSection(sectionItem);
    }

    protected boolean shouldShowSection(final SectionItem sectionItem) {
        // ExcludedSection items get the fixed visibility BooleanConstant.TRUE, which writeState
        // then skips.
        return !(sectionItem instanceof ExcludedSection);
    }

    protected boolean allowsSection(final SectionItem sectionItem) {
        return true;
    }

    protected boolean isSectionExpandable(final SectionItem sectionItem) {
        // In the expanded layout, ExcludedSection partners are created collapsed with a visibility
        // factor of 0.
        return !(sectionItem instanceof ExcludedSection);
    }

    protected final void setContent(final Component content) {
        assert Checks.check(content != null);
        assert Checks.check(content != this.contentPanel);
        // Each new content is linked from the previous one, so successive calls build a chain that
        // ends at the latest content.
        if (this.contentPanel != null) {
            this.contentPanel.link(content);
        }
        this.contentPanel = content;
    }

    @Override
    protected boolean supportsExpansion() {
        return true;
    }

    @Override
    public void setExpanded(final boolean expanded) {
        assert Checks.check(Application.current().isExpandedModeAvailable());
        if (expanded == this.expanded) {
            return;
        }
        // Expanding when canExpand() holds and a ScrollState exists builds the expanded layout
        // here, so onExpandedChanged later finds collapsedContent already set and skips rebuilding
        // it.
        if (expanded && this.canExpand()) {
            final ScrollState scrollState = ScrollState.of(this);
            if (scrollState != null) {
                assert Checks.check(this.collapsedContent == null);
                final long offset = scrollState.getOffset();
                // The compact layout is removed and then re-added after the new layout, so the
                // expanded layout comes first in expandedLayout.
                this.expandedLayout.remove(this.expandedContent);
                this.collapsedContent = this.buildSectionLayout();
                this.expandedLayout.add(this.collapsedContent);
                Translations.get().flush();
                // Move to the new end of the range if it grew past the previous offset
                final long max = scrollState.getRange().getMax();
                // Example: with offset 400, a new maximum of 900 moves the offset to 900, while a
                // maximum of 300 leaves it at 400.
                if (max > offset) {
                    scrollState.setOffset(max);
                }
                this.expandedLayout.add(this.expandedContent);
            }
        }
        // Always delegates, even when canExpand() is false; the base class decides whether the
        // flag actually changes.
        super.setExpanded(expanded);
    }

    @Override
    protected void onExpandedChanged(final boolean b) {
        super.onExpandedChanged(b);
        // this.expanded already holds the new value, and the parameter is the previous one.
        // Collapsing removes and releases the expanded layout, and expanding inserts one at index
        // 0 if setExpanded did not already build it.
        if (!this.expanded) {
            this.expandedLayout.remove(this.collapsedContent);
            this.collapsedContent.release();
            this.collapsedContent = null;
        }
        else if (this.collapsedContent == null) {
            this.collapsedContent = this.buildSectionLayout();
            this.expandedLayout.insert(this.collapsedContent, 0);
        }
    }

    @Override
    protected void writeState(final Serializer serializer, final Options options) {
        super.writeState(serializer, options);
        if (Application.current().isExpandedModeAvailable()) {
            serializer.writeValue("Expanded Browser", this.getExpandedValue());
        }
        // Section visibilities are saved only while expanded. The Filter Sections group is opened
        // lazily on the first section whose visibility is not BooleanConstant.TRUE, so no group is
        // written when every section has that fixed visibility.
        if (this.expanded) {
            boolean first = true;
            for (final BrowserSection browserSection : this.sections) {
                if (browserSection.visibility == BooleanConstant.TRUE) {
                    continue;
                }
                if (first) {
                    first = false;
                    serializer.beginGroup();
                    serializer.writeLabel("Filter Sections");
                }
                serializer.writeSection(browserSection.item.getTitle(), browserSection.visibility);
            }
        }
    }

}
