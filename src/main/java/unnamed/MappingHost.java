/*
 * Contract with a single method returning the observed value.
 */
package unnamed;

public interface MappingHost {
    Object getObservedValue();
}
