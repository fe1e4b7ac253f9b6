/*
 * No members are declared, so it acts only as a type.
 */
package unnamed;

public interface Mapping {
}
