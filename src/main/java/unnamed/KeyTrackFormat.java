package unnamed;

public interface KeyTrackFormat {
}
