/*
 * Detail view built through create: initialize passes document, source and list model to setUp,
 * then runs initLayout, and finishInit completes it. buildContent creates a section-list source
 * and applies defaults. It then adds the header, a divider and the sections in that order before
 * finishing.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public class InsertPopupBrowserDetail extends AbstractDetail implements DetailHost {
    public static InsertPopupBrowserDetail create(Document document, DetailSource source, ItemListModel itemListModel) {
        InsertPopupBrowserDetail detail = new InsertPopupBrowserDetail();
        detail.initialize(document, source, itemListModel);
        detail.finishInit();
        assert Checks.isTrue(detail.isInitialized());
        return detail;
    }

    protected InsertPopupBrowserDetail() {
    }

    protected final void initialize(Document document, DetailSource source, ItemListModel itemListModel) {
        super.setUp(document, source, itemListModel);
        initLayout();
    }

    @Override
    public SectionItem getMode() {
        return SectionItem.DEFAULT;
    }

    @Override
    protected void buildContent() {
        DetailSource source = createSectionListView();
        setupDefaults();
        setHeader(source.getHeader());
        addDivider();
        addSection((SectionList) source.getSections());
        finishContent();
    }
}
