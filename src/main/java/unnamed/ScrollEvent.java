package unnamed;

public class ScrollEvent {
    private final Component target;
    private final double amount;

    public ScrollEvent(Component target, double amount) {
        this.target = target;
        this.amount = amount;
    }

    public Component getTarget() {
        return target;
    }

    public double getAmount() {
        return amount;
    }
}
