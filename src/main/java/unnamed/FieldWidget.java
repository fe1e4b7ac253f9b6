package unnamed;

/**
 * An interface with no members that marks implementing types.
 */
public interface FieldWidget {
}
