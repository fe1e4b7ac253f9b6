package unnamed;

import java.util.function.Function;

public class SearchField extends TextField {
    private Function<Object, ?> filterFactory;
    private TreeView.Model model;

    public static SearchField create() {
        return new SearchField();
    }

    public void setFilterFactory(Function<Object, ?> filterFactory) {
        this.filterFactory = filterFactory;
    }

    public void setModel(TreeView.Model model) {
        this.model = model;
    }

    public String getText() {
        return shownText == null ? "" : shownText;
    }
}
