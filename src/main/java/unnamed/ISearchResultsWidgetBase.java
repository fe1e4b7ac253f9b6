package unnamed;

public interface ISearchResultsWidgetBase extends ISearchWidgetBase {
    void rebuild();

    void onContentChanged();
}
