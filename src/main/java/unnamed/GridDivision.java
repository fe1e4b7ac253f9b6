package unnamed;

public enum GridDivision {
}
