/*
 * Reconciles a current node list toward a target list by issuing removeNode and addNode calls that
 * subclasses apply, and keeps a list of attached contexts.
 */
package unnamed;

public abstract class Visitor<T> {
    protected abstract void addNode(T node, int index);

    protected abstract void removeNode(T node, int index);

    /**
     * First removes, from the back so indices stay valid, every node missing from target; then
     * walks target in order, leaving nodes already in place and moving others by remove-then-add.
     * Example: current [A, B, C] and target [C, A] remove B at 1, then remove C at 1 and add it at
     * 0; A then sits at 1 and stays.
     */
    public void layout(java.util.List<T> current, java.util.List<T> target) {
        java.util.List<T> working = new java.util.ArrayList<>(current);
        for (int i = working.size() - 1; i >= 0; i--) {
            if (!target.contains(working.get(i))) {
                removeNode(working.remove(i), i);
            }
        }
        for (int i = 0; i < target.size(); i++) {
            T node = target.get(i);
            if (i < working.size() && working.get(i) == node) {
                continue;
            }
            int old = working.indexOf(node);
            if (old >= 0) {
                removeNode(working.remove(old), old);
            }
            working.add(i, node);
            addNode(node, i);
        }
    }

    public void finish() {
    }

    public void attach(Object context) {
        attached.add(context);
    }

    public java.util.List<Object> getAttached() {
        return attached;
    }

    private final java.util.List<Object> attached = new java.util.ArrayList<>();
}
