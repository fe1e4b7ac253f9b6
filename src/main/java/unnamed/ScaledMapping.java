/*
 * A Mapping that also exposes its current MappedValue through getValue.
 */
package unnamed;

public interface ScaledMapping extends Mapping {
    MappedValue getValue();
}
