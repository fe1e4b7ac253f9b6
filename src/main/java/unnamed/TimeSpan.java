/*
 * Immutable duration stored as a count of milliseconds.
 */
package unnamed;

public final class TimeSpan {
    private final long millis;

    public TimeSpan(long millis) {
        this.millis = millis;
    }
}
