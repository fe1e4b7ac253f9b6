package unnamed;

public class Ease {
    private final Color color;
    private final double amount;

    public Ease(Color color, double amount) {
        this.color = color;
        this.amount = amount;
    }
}
