/*
 * Bundle that creates a fresh FeatureSet per instance and returns that same set on every call.
 */
package unnamed;

public class NamedBundle implements Bundle {
    private final FeatureSet featureSet = new FeatureSet();

    public NamedBundle(String name) {
    }

    @Override
    public FeatureSet getFeatureSet() {
        return featureSet;
    }
}
