package unnamed;

public interface DevicePalette {
}
