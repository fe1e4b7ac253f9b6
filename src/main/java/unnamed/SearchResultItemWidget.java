/*
 * Grid of search results in which each cell shows the result's thumbnail above its display text.
 * The text is wrapped in a highlight when the result carries one. create runs the base initialize
 * with the source, then setupColumns, then finishInit. The grid style comes from createStyle
 * through createLayoutConfig.
 */
package unnamed;

import java.io.IOException;

public class SearchResultItemWidget extends SearchResultList implements SearchResultHost {
    public static SearchResultItemWidget create(ResultSource source) {
        SearchResultItemWidget widget = new SearchResultItemWidget();
        widget.initialize(source);
        widget.finishInit();
        assert Verify.isTrue(widget.isInitialized());
        return widget;
    }

    protected SearchResultItemWidget() {
    }

    protected final void initialize(ResultSource source) {
        super.initialize(source);
        setupColumns();
    }

    /**
     * Width and minimum width are both 120 and the side margins are 0, so every cell is exactly
     * 120 wide.
     */
    protected GridStyle createStyle() {
        GridStyle style = GridStyle.create();
        style.setCellWidth(120);
        style.setCellMinWidth(120);
        style.setMarginLeft(0);
        style.setMarginRight(0);
        style.setHorizontalGap(3);
        style.setVerticalGap(5);
        style.setIconSize(16);
        return style;
    }

    @Override
    protected int getRowHeight() {
        return 20;
    }

    @Override
    protected Component createCell(SearchResult result) {
        Thumbnail thumbnail;
        try {
            thumbnail = result.getSource().loadThumbnail();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ThumbnailView thumbnailView = ThumbnailView.create(thumbnail, ThumbnailSizes.getInstance().getSmall());
        thumbnailView.setColor((ColorSource) getColors().get("Light Text"));
        TextHighlight highlight = result.getHighlight();
        String text = getDisplayText(result);
        Component label = TextViews.create((TextSource) new StaticText(text), (TextHighlight) null);
        label.setWeight(0.5f);
        // Without a highlight the plain label is used as is; with one, the same label is wrapped
        // rather than rebuilt.
        if (highlight != null) {
            label = HighlightWrapper.wrap(highlight, label, false);
        }
        Component cell = Group.vertical(0, new Component[]{thumbnailView, ContentFrame.create(label, 4, 4, 0, 4)});
        return cell;
    }

    @Override
    protected LayoutStyle createLayoutConfig() {
        return createStyle();
    }
}
