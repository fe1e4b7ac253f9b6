package unnamed;

public interface AttenuatorNode {
}
