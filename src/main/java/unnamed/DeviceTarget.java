package unnamed;

public interface DeviceTarget {
    java.util.Collection<?> getDevices();
}
