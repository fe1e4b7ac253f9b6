package unnamed;

/**
 * Empty oGL subtype that adds no members.
 */
public interface ycH extends oGL {
}
