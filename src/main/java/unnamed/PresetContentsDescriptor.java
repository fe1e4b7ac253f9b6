package unnamed;

public class PresetContentsDescriptor {
}
