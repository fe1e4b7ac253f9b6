/*
 * Feature check that returns expected unchanged, whatever key, level and detail are given.
 */
package unnamed;

public class FeatureSet {
    public boolean check(String key, Level level, boolean expected, String detail) {
        return expected;
    }
}
