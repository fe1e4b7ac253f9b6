package unnamed;

public class SmallLabel {
}
