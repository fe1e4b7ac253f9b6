/*
 * Immutable wrapper that holds a single enum entry name.
 */
package unnamed;

public class EnumEntryName {
    private final String name;

    public EnumEntryName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
