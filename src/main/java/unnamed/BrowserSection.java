package unnamed;

/**
 * One entry in the panel's section list. Excluded sections get a constant TRUE visibility instead
 * of a created one.
 */
class BrowserSection {
    final ColumnBrowserPanel owner;
    final SectionItem item;
    final Visibility visibility;
    // Shares a column with the following section in the expanded layout
    boolean pairedWithNext;

    protected BrowserSection(final ColumnBrowserPanel panel, final SectionItem item) {
        this.owner = panel;
        this.item = item;
        if (panel.shouldShowSection(item)) {
            this.visibility = panel.createVisibility(item, panel.allowsSection(item));
        }
        else {
            this.visibility = BooleanConstant.TRUE;
        }
    }
}
