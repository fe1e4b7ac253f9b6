/*
 * Pairs a tag name with its own ToggleAction filter, created with false when the tag is made and
 * never replaced.
 */
package unnamed;

public class Tag {
    private final String name;
    private final ToggleAction filter = new ToggleAction(false);

    public Tag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ToggleAction getFilter() {
        return filter;
    }
}
