package unnamed;

/**
 * Track interface giving access to its pad bank.
 */
public interface DrumTrack {
    PadBank getPadBank();
}
