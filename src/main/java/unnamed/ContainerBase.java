package unnamed;

public class ContainerBase {
}
