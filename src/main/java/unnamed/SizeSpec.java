package unnamed;

public enum SizeSpec {
    AUTO, FILL, SMALL, MEDIUM, LARGE, EXPAND
}
