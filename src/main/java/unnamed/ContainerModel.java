package unnamed;

public interface ContainerModel {
}
