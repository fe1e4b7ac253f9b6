package unnamed;

public interface ContainerElementType {
}
