package unnamed;

/**
 * Empty marker interface that declares no members at all.
 */
public interface cF {
}
