/*
 * Base for a settings page node. Each section is built as a Component holding a translated title
 * and its content; sections are gathered into one column, and the column is added to the page.
 * Title lookups use Translations with the "preferences." prefix.
 */
package unnamed;

public abstract class AbstractPanelPage extends AbstractNode {
    /**
     * Final, so a subclass cannot start a page without going through initNode.
     */
    protected final void initPage() {
        initNode();
    }

    protected void initSections() {
    }

    protected Component buildSections(Component[] sections) {
        Component column = new Component();
        // Sections are added in array order. An empty array gives an empty column.
        for (Component section : sections) {
            column.add(section);
        }
        return column;
    }

    protected void addSections(Component sections) {
        add(sections);
    }

    protected Component createSection(String key, Component content) {
        Label title = new Label();
        // A key of "audio" gives the lookup key "preferences.audio".
        title.setText(Translations.get("preferences." + key));
        Component section = new Component();
        section.add(title);
        section.add(content);
        return section;
    }

    protected void bindSlider(Object target, Object value) {
        connect(target, value);
    }

    protected void bindLinkMode(Component panel, LinkModeItem mode) {
        connect(panel.visibleProperty(), mode);
    }

    protected SkinProvider getSkinSource() {
        return SkinProvider.of(this);
    }

    protected Theme getPanelTheme() {
        return getTheme();
    }
}
