package unnamed;

/**
 * The two keyboard modes, stored as the "mode" setting by KeyBuilder.setMode.
 */
public enum KeyboardMode {
    ISO_FOURTH, DRUM
}
