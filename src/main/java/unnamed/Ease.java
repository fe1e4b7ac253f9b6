package unnamed;

public class Ease {
}
