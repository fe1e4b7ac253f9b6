package unnamed;

/**
 * Enum with the two values PRESS and RELEASE.
 */
public enum Edge {
    PRESS, RELEASE
}
