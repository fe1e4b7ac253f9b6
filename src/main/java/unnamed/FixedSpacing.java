package unnamed;

public class FixedSpacing extends Spacing {
    public FixedSpacing(int width, int height) {
        super(width, height);
    }
}
