package unnamed;

public interface AttenuatorNode extends Node {
    Param getParam();
}
