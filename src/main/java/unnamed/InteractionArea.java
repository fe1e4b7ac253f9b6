package unnamed;

/**
 * Single-constant enum whose only value is SELECTION.
 */
public enum InteractionArea {
    SELECTION
}
