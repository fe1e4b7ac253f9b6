/*
 * Event type enum; create ignores its argument and returns the lower-case constant name.
 */
package unnamed;

public enum TimeEventType {
    DEFAULT;

    public String create(TimeEvent event) {
        return name().toLowerCase();
    }
}
