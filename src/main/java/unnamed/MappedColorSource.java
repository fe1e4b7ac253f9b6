/*
 * Color source that reads the current value of a palette source and passes it through a mapper. A
 * null color yields null without calling the mapper.
 */
package unnamed;

public class MappedColorSource implements ColorSource {
    private final com.drarovan.ramona.core.PaletteColorSource source;
    private final java.util.function.Function mapper;

    public MappedColorSource(com.drarovan.ramona.core.PaletteColorSource source, java.util.function.Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public Object getValue() {
        Object color = Component.valueOf(source);
        return color == null ? null : mapper.apply(color);
    }
}
