package unnamed;

/**
 * Exposes a single boolean through getKind.
 */
public interface KindAtom {
    boolean getKind();
}
