package unnamed;

/**
 * Enum of four display units: decibel, percent, cents and seconds.
 */
public enum DisplayUnit {
    DECIBEL, PERCENT, CENTS, SECONDS
}
