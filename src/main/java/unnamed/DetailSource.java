/*
 * Holds a header component and a section list, both fixed at construction. getSections returns the
 * list typed only as Object, so callers must cast it.
 */
package unnamed;

public class DetailSource {
    private final Component header;
    private final SectionList sections;

    public DetailSource(Component header, SectionList sections) {
        this.header = header;
        this.sections = sections;
    }

    public Component getHeader() {
        return header;
    }

    public Object getSections() {
        return sections;
    }
}
