package unnamed;

public enum KeyboardMode {
}
