/*
 * Callback through which a party adds its menu items to a Serializer.
 */
package unnamed;

public interface MenuContributor {
    void addMenuItems(Serializer serializer);
}
