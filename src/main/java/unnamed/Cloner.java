/*
 * Empty subclass of ObjectCopier that adds no behaviour of its own.
 */
package unnamed;

public class Cloner extends com.drarovan.ramona.core.ObjectCopier {
}
