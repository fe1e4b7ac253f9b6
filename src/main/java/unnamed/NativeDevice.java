package unnamed;

public interface NativeDevice {
}
