package unnamed;

public enum FieldStyle {
}
