package unnamed;

/**
 * Extends MetadataSource without adding members, giving a narrower type only.
 */
public interface LibraryItem extends MetadataSource {
}
