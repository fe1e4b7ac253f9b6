package unnamed;

public interface NitroNode {
}
