package unnamed;

public interface TrackGroupHeaderExtension {
}
