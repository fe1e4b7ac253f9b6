package unnamed;

public enum Comparison {
}
