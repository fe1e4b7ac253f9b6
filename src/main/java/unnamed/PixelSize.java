package unnamed;

public class PixelSize {
}
