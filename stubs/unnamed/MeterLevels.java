// Stand-in for the audio engine's meter feed: no engine runs here, so every channel reads silence.
package unnamed;

public class MeterLevels {
    public static final double SILENCE = Double.NEGATIVE_INFINITY;

    public static double peakDb(Object channel) {
        return SILENCE;
    }
}
