package unnamed;

/**
 * Mapping subtype that exposes its mapped value directly through getValue.
 */
public interface DirectMapping extends Mapping {
    MappedValue getValue();
}
