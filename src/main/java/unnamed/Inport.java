package unnamed;

public interface Inport {
}
