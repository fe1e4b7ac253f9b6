/*
 * Adds nothing to the same-named class it extends, so it behaves exactly like it.
 */
package unnamed;

public class MappingSourceService extends com.drarovan.flt.app.MappingSourceService {
}
