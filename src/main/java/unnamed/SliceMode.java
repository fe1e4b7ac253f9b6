/*
 * Immutable slice mode identified by a string key.
 */
package unnamed;

public final class SliceMode {
    private final String key;

    public SliceMode(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
