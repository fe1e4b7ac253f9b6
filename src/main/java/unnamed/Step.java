/*
 * Makes timed steps: create always builds the nested Event subclass and sets its time, and Event
 * satisfies the abstract binding hooks by returning a fresh Binding from Binding.create for both
 * the primary and the secondary binding.
 */
package unnamed;

public abstract class Step extends BaseDeviceWidget implements StepBase, SequenceItem {
    public static Step create(long time) {
        Step step = new Event();
        step.setTime(time);
        return step;
    }

    static final class Event extends Step {
        protected Binding createPrimaryBinding() {
            return Binding.create();
        }

        protected Binding createSecondaryBinding() {
            return Binding.create();
        }
    }
}
