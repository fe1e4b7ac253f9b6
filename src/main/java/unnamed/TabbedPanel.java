/*
 * Holds tab children, each wrapping one content component, and shows only the tab whose position
 * matches the selectedTab prop. The constructor registers showTab as a listener on that prop, so
 * setting it, directly or through a tab's action, updates visibility. addTab then reapplies the
 * current selection, so a newly added tab starts shown or hidden to match it. Padding, spacing,
 * tab bar, titles and icons are stored as plain settings.
 */
package unnamed;

public class TabbedPanel extends Component {
    public TabbedPanel() {
        getSelectedTabBinding().addListener(this::showTab);
    }

    public static TabbedPanel create() {
        return new TabbedPanel();
    }

    public void setContentPadding(int padding) {
        put("contentPadding", padding);
    }

    public void setTabSpacing(int spacing) {
        put("tabSpacing", spacing);
    }

    public void setTabBar(TabBar bar) {
        put("tabBar", bar);
    }

    public void setShowTitles(boolean show) {
        put("showTitles", show);
    }

    public void setIconSet(IconSet icons) {
        put("iconSet", icons);
    }

    public void addTab(String icon, Component content) {
        // The index is taken before the tab is added, so the first tab gets 0 and each tab's
        // action selects its own position.
        int index = children.size();
        Component tab = new Component();
        tab.put("icon", icon);
        tab.add(content);
        tab.setAction(() -> getSelectedTabBinding().set(index));
        add(tab);
        // Calling showTab here covers the new tab, which the listener would not touch because the
        // selection did not change.
        showTab(getSelectedTabBinding().get());
    }

    private void showTab(Object selected) {
        for (int i = 0; i < children.size(); i++) {
            // A selection that is not a Number, including null before any choice, counts as index
            // 0, so the first tab shows by default, e.g. with three tabs and no selection, tab 0
            // is shown and tabs 1 and 2 are hidden.
            boolean shown = i == (selected instanceof Number n ? n.intValue() : 0);
            children.get(i).setShownValue(shown);
            // Content visibility is set as well as the tab's own shown value, so hidden tabs also
            // hide what they wrap.
            children.get(i).getChildren().forEach(content -> content.setVisible(shown));
        }
    }

    public Prop getSelectedTabBinding() {
        return prop("selectedTab");
    }
}
