/*
 * Empty subtype of oGL that adds no members of its own.
 */
package unnamed;

public interface aS1 extends oGL {
}
