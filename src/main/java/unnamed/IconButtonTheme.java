package unnamed;

/**
 * A method-less interface used purely as a type.
 */
public interface IconButtonTheme {
}
