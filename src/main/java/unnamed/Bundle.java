/*
 * Any object that can supply a FeatureSet through one getter.
 */
package unnamed;

public interface Bundle {
    FeatureSet getFeatureSet();
}
