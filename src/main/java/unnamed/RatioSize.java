package unnamed;

public class RatioSize {
}
