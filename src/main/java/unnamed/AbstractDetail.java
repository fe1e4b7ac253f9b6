/*
 * A detail view built on AbstractNode. setUp stores the DetailSource, initLayout delegates to the
 * subclass's buildContent, and small helpers append a header, separators and section lists as
 * children before finishContent calls finish. createSectionListView returns whatever setUp stored,
 * so it yields null until setUp has run.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public abstract class AbstractDetail extends AbstractNode {
    private DetailSource source;

    protected void setUp(Document document, DetailSource source, ItemListModel itemListModel) {
        this.source = source;
    }

    protected void initLayout() {
        buildContent();
    }

    protected abstract void buildContent();

    public abstract SectionItem getMode();

    protected DetailSource createSectionListView() {
        return source;
    }

    protected void setupDefaults() {
        setPadding(4);
    }

    protected void setHeader(Component header) {
        add(header);
    }

    protected void addDivider() {
        add(Separator.create());
    }

    protected void addSection(SectionList sections) {
        add(sections);
    }

    protected void finishContent() {
        finish();
    }
}
