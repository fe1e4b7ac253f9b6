package unnamed;

public class FillSizing {
}
