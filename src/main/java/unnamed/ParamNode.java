package unnamed;

public interface ParamNode extends Node {
    Param getParam();
}
