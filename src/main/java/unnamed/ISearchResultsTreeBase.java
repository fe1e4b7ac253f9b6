/*
 * Search widget contract subtype that adds no members.
 */
package unnamed;

public interface ISearchResultsTreeBase extends ISearchWidgetBase {
}
