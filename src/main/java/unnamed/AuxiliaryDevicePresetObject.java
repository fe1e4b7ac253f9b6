package unnamed;

public interface AuxiliaryDevicePresetObject {
}
