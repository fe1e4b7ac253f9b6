package unnamed;

/**
 * Supplies a Component through its single lQC method.
 */
public interface cCw {
    Component lQC();
}
