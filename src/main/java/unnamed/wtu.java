package unnamed;

/**
 * Empty oGL subtype with no members of its own.
 */
public interface wtu extends oGL {
}
