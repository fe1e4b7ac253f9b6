package unnamed;

public interface NodeAccessor {
}
