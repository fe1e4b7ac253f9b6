package unnamed;

public class PresetDescriptor {
}
