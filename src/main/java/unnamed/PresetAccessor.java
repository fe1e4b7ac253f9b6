package unnamed;

public interface PresetAccessor {
}
