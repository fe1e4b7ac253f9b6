package unnamed;

/**
 * Empty subtype of oGL that declares nothing further.
 */
public interface bkv extends oGL {
}
