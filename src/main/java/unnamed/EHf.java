package unnamed;

/**
 * FeatureSet subclass whose qSq passes all four arguments straight to check and returns its
 * result.
 */
class EHf extends FeatureSet {
    boolean qSq(String key, Level level, boolean expected, String detail) {
        return check(key, level, expected, detail);
    }
}
