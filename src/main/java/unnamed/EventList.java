/*
 * Minimal list of events, with a default implementation backed by a list.
 */
package unnamed;

public interface EventList {
    int size();

    Object get(int index);

    void add(Object event);

    static EventList create() {
        // Each create call gets its own ArrayList, so separate lists never share events.
        java.util.List<Object> events = new java.util.ArrayList<>();
        return new EventList() {
            public int size() {
                return events.size();
            }

            public Object get(int index) {
                // Indexes outside 0..size-1 throw IndexOutOfBoundsException, as ArrayList does.
                return events.get(index);
            }

            public void add(Object event) {
                events.add(event);
            }
        };
    }
}
