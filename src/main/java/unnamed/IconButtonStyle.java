package unnamed;

/**
 * An interface that declares no methods and only names a type.
 */
public interface IconButtonStyle {
}
