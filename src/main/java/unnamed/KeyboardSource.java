package unnamed;

/**
 * Specialization of MappingSource with no members, adding only a distinct type.
 */
public interface KeyboardSource extends MappingSource {
}
