package unnamed;

public interface DeviceItem
{
}
