/*
 * Section item whose constructor passes id and title straight to SectionItem.
 */
package unnamed;

public class SplitSection extends SectionItem {
    public SplitSection(String id, String title) {
        super(id, title);
    }
}
