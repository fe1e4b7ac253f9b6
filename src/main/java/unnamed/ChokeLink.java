package unnamed;

public interface ChokeLink {
}
