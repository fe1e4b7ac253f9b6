/*
 * Contract for a timing position given as step, beat and tick indices with a fraction and a
 * length. It also offers separate primary and secondary change listeners.
 */
package unnamed;

public interface TimingSource {
    int stepIndex();

    int beatIndex();

    int tickIndex();

    double fraction();

    int length();

    void addPrimaryListener(ValueListener listener);

    void removePrimaryListener(ValueListener listener);

    void addSecondaryListener(ValueListener listener);

    void removeSecondaryListener(ValueListener listener);
}
