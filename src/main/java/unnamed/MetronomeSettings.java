package unnamed;

public class MetronomeSettings {
}
