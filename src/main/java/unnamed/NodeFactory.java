package unnamed;

public class NodeFactory {
}
