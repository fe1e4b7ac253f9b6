package unnamed;

/**
 * Empty interface with no members; it serves only as a type.
 */
public interface ContainerNode {
}
