/*
 * Contract giving the number of steps per octave of a tonal space.
 */
package unnamed;

public interface TonalSpace {
    int getStepsPerOctave();
}
