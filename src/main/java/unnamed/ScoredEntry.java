/*
 * Anything that carries a double score which ranking code can compare.
 */
package unnamed;

public interface ScoredEntry {
    double getScore();
}
