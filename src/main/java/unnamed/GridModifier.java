package unnamed;

public enum GridModifier {
}
