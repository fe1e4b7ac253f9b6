/*
 * Group item whose selected view, selected-view setting and edit target are all one ValueModel
 * seeded from the constructor, so a change made through any accessor shows in all of them.
 */
package unnamed;

public class ViewGroup implements ViewGroupItem {
    private final ValueModel selectedView;

    public ViewGroup(String selected) {
        selectedView = new ValueModel(selected);
    }

    public ValueModel getSelectedView() {
        return selectedView;
    }

    public ViewGroupItem getSettings() {
        return this;
    }

    public ValueModel getSelectedViewSetting() {
        return selectedView;
    }

    public ValueModel getEditTarget() {
        return selectedView;
    }
}
