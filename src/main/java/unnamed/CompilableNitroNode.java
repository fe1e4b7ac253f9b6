package unnamed;

public interface CompilableNitroNode {
}
