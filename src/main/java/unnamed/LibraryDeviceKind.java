package unnamed;

public enum LibraryDeviceKind {
}
