/*
 * Immutable slice source mode identified by a string key.
 */
package unnamed;

public final class SliceSourceMode {
    private final String key;

    public SliceSourceMode(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
