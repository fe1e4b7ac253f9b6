package unnamed;

/**
 * Empty oGL subtype that declares no further members.
 */
public interface wDC extends oGL {
}
