/*
 * An Item identified only by a name fixed at construction.
 */
package unnamed;

public class UserCollection implements Item {
    private final String name;

    public UserCollection(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
