package unnamed;

/**
 * Class built from a Color and an amount; it declares no fields or methods.
 */
public class Ease {
    public Ease(Color color, double amount) {
    }
}
