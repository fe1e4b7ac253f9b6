package unnamed;

public interface SelectionChangeListener {
}
