package unnamed;

public class TabbedPanel extends Component {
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
        Component tab = new Component();
        tab.put("icon", icon);
        tab.add(content);
        add(tab);
    }

    public Prop getSelectedTabBinding() {
        return prop("selectedTab");
    }
}
