package unnamed;

/**
 * Empty interface that extends StateOwner without adding members.
 */
public interface ContainerElement extends StateOwner {
}
