/*
 * Variable subtype that adds no members of its own.
 */
package unnamed;

public interface ControlVariable extends Variable {
}
