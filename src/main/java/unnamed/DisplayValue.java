package unnamed;

/**
 * Interface exposing displayed content as an untyped object through getContent.
 */
public interface DisplayValue {
    Object getContent();
}
