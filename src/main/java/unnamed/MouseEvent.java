package unnamed;

/**
 * An interface that declares no methods and acts as a type marker.
 */
public interface MouseEvent {
}
