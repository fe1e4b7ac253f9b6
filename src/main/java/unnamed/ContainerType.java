/*
 * A method-less interface whose implementers take on only its type.
 */
package unnamed;

public interface ContainerType {
}
