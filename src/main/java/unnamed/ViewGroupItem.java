/*
 * Observable item exposing its selected view, its settings and the selected-view setting.
 */
package unnamed;

public interface ViewGroupItem extends ObservableItem {
    ValueModel getSelectedView();

    ViewGroupItem getSettings();

    ValueModel getSelectedViewSetting();
}
