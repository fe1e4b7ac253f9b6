/*
 * Search widget contract that is also its own Element, adding rebuild and content-change hooks.
 */
package unnamed;

public interface ISearchResultsWidgetBase extends ISearchWidgetBase, ISearchWidgetBase.Element {
    void rebuild();

    void onContentChanged();
}
