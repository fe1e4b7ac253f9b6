/*
 * ItemPanel subclass whose constructor only passes name and id through.
 */
package unnamed;

public class EntityType extends ItemPanel {
    protected EntityType(String name, int id) {
        super(name, id);
    }
}
