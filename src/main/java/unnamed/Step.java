package unnamed;

public interface Step extends StepBase {
    static Step create(long time) {
        return new Event(time);
    }

    final class Event extends TimedItem implements Step {
        Event(long time) {
            super(time);
        }
    }
}
