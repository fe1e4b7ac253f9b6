/*
 * Orders ScoredEntry objects by ascending score with Double.compare, so a NaN score sorts after
 * every other score and -0.0 sorts before 0.0.
 */
package unnamed;

import java.util.Comparator;

class DoubleValueComparator implements Comparator {
    final ScoredEntryList owner;

    DoubleValueComparator(ScoredEntryList owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object object, Object object2) {
        ScoredEntry first = (ScoredEntry) object;
        ScoredEntry second = (ScoredEntry) object2;
        return Double.compare(first.getScore(), second.getScore());
    }
}
