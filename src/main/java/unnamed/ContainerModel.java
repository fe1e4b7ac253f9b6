package unnamed;

/**
 * Empty interface that extends ItemModel without adding members.
 */
public interface ContainerModel extends ItemModel {
}
