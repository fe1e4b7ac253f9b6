package unnamed;

public interface RegionProvider {
}
