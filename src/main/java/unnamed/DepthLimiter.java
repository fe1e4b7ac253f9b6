/*
 * Visitor wrapper that passes node additions and removals to the inner visitor only when the index
 * is below the limit. attach, getAttached and finish are always passed through.
 */
package unnamed;

public class DepthLimiter<T> extends Visitor<T> {
    private final Visitor<T> inner;
    private final int limit;

    private DepthLimiter(int limit, Visitor<T> inner) {
        this.limit = limit;
        this.inner = inner;
    }

    public static <T> Visitor<T> limit(int level, Visitor<T> visitor) {
        return new DepthLimiter<>(level, visitor);
    }

    @Override
    protected void addNode(T node, int index) {
        // The comparison is strict: with limit 2, indices 0 and 1 pass and 2 is dropped, and a
        // limit of zero or less drops every node.
        if (index < limit) {
            inner.addNode(node, index);
        }
    }

    @Override
    protected void removeNode(T node, int index) {
        if (index < limit) {
            inner.removeNode(node, index);
        }
    }

    @Override
    public void attach(Object context) {
        inner.attach(context);
    }

    @Override
    public java.util.List<Object> getAttached() {
        return inner.getAttached();
    }

    @Override
    public void finish() {
        inner.finish();
    }
}
