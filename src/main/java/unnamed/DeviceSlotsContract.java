package unnamed;

public interface DeviceSlotsContract {
}
