package unnamed;

/**
 * Another empty oGL subtype with no added members.
 */
public interface byI extends oGL {
}
