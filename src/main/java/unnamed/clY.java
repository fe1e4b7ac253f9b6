package unnamed;

/**
 * Parameter passed to clW.apply; it exposes one value.
 */
public interface clY {
    Object getValue();
}
