package unnamed;

/**
 * Empty interface that extends SlotAccessor without adding members.
 */
public interface ContainerElementType extends SlotAccessor {
}
