package unnamed;

public enum TimeEventType {
    DEFAULT
}
