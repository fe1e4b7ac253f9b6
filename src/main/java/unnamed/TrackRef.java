package unnamed;

public interface TrackRef {
}
