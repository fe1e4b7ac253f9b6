package unnamed;

public interface MappingTarget {
}
