package unnamed;

public interface MultisampleContainer {
}
