package unnamed;

public enum PaletteColor {
}
