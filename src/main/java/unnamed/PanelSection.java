/*
 * Section item that passes its id and title to SectionItem.
 */
package unnamed;

public class PanelSection extends SectionItem {
    public PanelSection(String id, String title) {
        super(id, title);
    }
}
