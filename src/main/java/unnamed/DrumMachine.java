package unnamed;

public interface DrumMachine {
}
