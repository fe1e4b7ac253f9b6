/*
 * Abstract node that lays out the results of a ResultSource as a grid of cells, leaving cell
 * creation, row height and layout style to subclasses. initialize must run before setupColumns,
 * because setupColumns reads the source.
 */
package unnamed;

public abstract class SearchResultList extends AbstractNode {
    private ResultSource source;
    private Group grid;

    protected void initialize(ResultSource source) {
        super.initNode();
        this.source = source;
    }

    /**
     * Builds a new grid on every call and replaces the content with it; each cell gets the
     * subclass row height, and a fixed width only when the layout style is a GridStyle.
     */
    protected void setupColumns() {
        LayoutStyle style = createLayoutConfig();
        grid = Group.create();
        grid.put("layout", style);
        for (SearchResult result : source.getResults()) {
            Component cell = createCell(result);
            cell.setHeight(getRowHeight());
            if (style instanceof GridStyle g) {
                cell.setWidth(g.getCellWidth());
            }
            grid.add(cell);
        }
        setContent(grid);
    }

    protected String getDisplayText(SearchResult result) {
        return result.getItem().getName();
    }

    protected Colors getColors() {
        // Wraps the theme's colours so that a lookup by name returns a ColorSource.
        return new Colors(getTheme().getColors());
    }

    public record Colors(Theme theme) {
        public ColorSource get(String name) {
            return new Color(theme.get(name));
        }
    }

    public record Color(Style style) implements ColorSource {
    }

    protected abstract int getRowHeight();

    protected abstract Component createCell(SearchResult result);

    protected abstract LayoutStyle createLayoutConfig();
}
