/*
 * Empty interface; it provides a type and no behavior.
 */
package unnamed;

public interface ViewType {
}
