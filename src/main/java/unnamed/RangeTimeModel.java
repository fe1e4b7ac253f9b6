/*
 * Time model holding a time reference and two TimeValue bounds.
 */
package unnamed;

public class RangeTimeModel implements TimeModel {
    private final TimeReference reference;
    private final TimeValue start;
    private final TimeValue end;

    public RangeTimeModel(TimeReference reference, TimeValue start, TimeValue end) {
        this.reference = reference;
        this.start = start;
        this.end = end;
    }

    public TimeReference getReference() {
        return reference;
    }

    /**
     * Calls get() on the stored TimeValue at each request, and nothing is cached here; getEnd does
     * the same for the end.
     */
    public Object getStart() {
        return start.get();
    }

    public Object getEnd() {
        return end.get();
    }
}
