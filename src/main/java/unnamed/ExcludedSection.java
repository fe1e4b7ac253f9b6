/*
 * SectionItem subclass whose constructor only passes id and title through.
 */
package unnamed;

public class ExcludedSection extends SectionItem {
    public ExcludedSection(String id, String title) {
        super(id, title);
    }
}
