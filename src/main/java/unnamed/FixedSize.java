package unnamed;

public class FixedSize {
}
