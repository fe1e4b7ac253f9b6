package unnamed;

/**
 * Empty class with no members; it serves only as a type.
 */
public class ContainerKind {
}
