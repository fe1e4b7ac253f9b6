package unnamed;

public class ColorWithAlpha {
}
