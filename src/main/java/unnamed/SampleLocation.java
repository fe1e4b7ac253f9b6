/*
 * Record holding a location id; current uses ReferenceDefaults.getId, which is "local".
 */
package unnamed;

public record SampleLocation(String id) {
    public static SampleLocation current() {
        return new SampleLocation(ReferenceDefaults.getId());
    }
}
