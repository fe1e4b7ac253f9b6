package unnamed;

public interface RangeMapping extends Mapping {
    MappedValue getFrom();

    MappedValue getTo();
}
