/*
 * Singleton descriptor for the tree form of search results. It inherits from
 * SearchResultsWidgetType.INSTANCE, names SearchResultsTree as its implementation class and adds
 * no fields beyond the parent's.
 */
package unnamed;

import java.util.List;

public class SearchResultsTreeWidgetType extends SearchResultsWidgetType {

    public static final SearchResultsTreeWidgetType INSTANCE4 = new SearchResultsTreeWidgetType();

    private SearchResultsTreeWidgetType() {
        super("search_results_tree_widget", 3905);
    }

    /**
     * Lets further subclasses register under their own name and id.
     */
    protected SearchResultsTreeWidgetType(String name, int id) {
        super(name, id);
    }

    @Override
    public void initInheritance() {
        this.addSuperType(SearchResultsWidgetType.INSTANCE);
    }

    @Override
    protected void addFields(List fields) {
        super.addFields(fields);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public Class getImplementationClass() {
        return SearchResultsTree.class;
    }

    @Override
    public String getPackagePath() {
        return "library";
    }
}
