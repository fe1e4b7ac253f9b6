/*
 * Record holding a type name; equality and hashing follow that name.
 */
package unnamed;

public record NodeTypeItem(String name) {
}
