package unnamed;

public interface ParamNode {
}
