/*
 * Base for chain widgets: it stores the chain context, keeps a "following" flag as a setting, and
 * builds an inspector layout of a collapsible section header above the content.
 */
package unnamed;

public abstract class ChainWidgetBase extends ThemeWidgetBase implements DocumentRef {
    private ChainContext chainContext;

    protected void attach(ChainContext context) {
        this.chainContext = context;
    }

    protected void onAttached() {
    }

    /**
     * Only a stored Boolean TRUE counts as following, so a missing or non-Boolean setting reads as
     * false.
     */
    public boolean isFollowing() {
        return Boolean.TRUE.equals(getSetting("following"));
    }

    public void setFollowing(boolean following) {
        put("following", following);
    }

    /**
     * The first condition flag is true exactly when the owner currently has a document, and the
     * second is always true.
     */
    protected Condition createCondition(com.drarovan.flt.document.core.iface.DocumentOwner owner) {
        return new Condition(owner.getDocument() != null, true);
    }

    protected SectionHeader sectionHeader;

    public Theme getStyles() {
        return getTheme();
    }

    /**
     * The track is attached before the header is built, and the header text is bound to the chain
     * device name. The header row is then wrapped, placed in a column, passed through buildLayout
     * and set as content, so subclasses adjust the result through wrapHeader and buildLayout.
     */
    protected void setupInspector(TrackContext context) {
        attachTrack(context);
        sectionHeader = new SectionHeader(CollapseModel.create(context.getCollapseState(), true, true));
        bind(sectionHeader.textProperty(), context.getChainDevice().getNameValue());
        Box header = Box.row();
        header.add(sectionHeader);
        Box layout = Box.column();
        layout.add(wrapHeader(header));
        setContent(buildLayout(layout));
    }

    protected Component buildLayout(Box layout) {
        return layout;
    }

    protected Component wrapHeader(Box box) {
        return box;
    }
}
