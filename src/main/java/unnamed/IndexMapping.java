/*
 * Mapped value whose mapping function turns the source into an Integer index.
 */
package unnamed;

public class IndexMapping extends MappedValue {
    public IndexMapping(Object source, java.util.function.Function<Object, Integer> mapping) {
        super(source, mapping);
    }
}
