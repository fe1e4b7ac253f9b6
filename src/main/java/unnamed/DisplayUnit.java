package unnamed;

public enum DisplayUnit {
    DECIBEL, PERCENT
}
