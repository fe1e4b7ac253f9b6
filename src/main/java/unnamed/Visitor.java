package unnamed;

public abstract class Visitor<T> {
    protected abstract void addNode(T node, int index);

    protected abstract void removeNode(T node, int index);

    public void finish() {
    }
}
