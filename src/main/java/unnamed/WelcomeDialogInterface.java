package unnamed;

/**
 * Marker interface with no methods, serving only as a type.
 */
public interface WelcomeDialogInterface {
}
