/*
 * Time format holding a largest and a smallest TimeUnit, both set at construction.
 */
package unnamed;

public class TimeFormatImpl implements TimeFormat {
    private final TimeUnit largest;
    private final TimeUnit smallest;

    public TimeFormatImpl(TimeUnit largest, TimeUnit smallest) {
        this.largest = largest;
        this.smallest = smallest;
    }
}
