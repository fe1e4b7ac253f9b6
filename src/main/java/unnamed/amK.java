package unnamed;

/**
 * Enum that holds only the constant kKV and no behaviour.
 */
public enum amK {
    kKV
}
