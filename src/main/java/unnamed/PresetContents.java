package unnamed;

public interface PresetContents {
}
