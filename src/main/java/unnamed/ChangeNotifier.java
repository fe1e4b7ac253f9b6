package unnamed;

/**
 * Contract for objects that announce a change.
 */
public interface ChangeNotifier {
    void notifyChange();
}
