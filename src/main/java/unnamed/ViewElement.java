/*
 * Empty interface; implementers gain only the shared type.
 */
package unnamed;

public interface ViewElement {
}
