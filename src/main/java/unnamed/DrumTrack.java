package unnamed;

public interface DrumTrack {
}
