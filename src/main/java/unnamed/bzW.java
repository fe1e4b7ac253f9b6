package unnamed;

/**
 * Enum that contains the single constant XMn and nothing else.
 */
public enum bzW {
    XMn
}
