/*
 * Builds a preset id from eight lowercase hex digits, a colon and the name; 255 and Lead give
 * 000000ff:Lead.
 */
package unnamed;

public final class PresetIds {
    private PresetIds() {
    }

    /**
     * Negative ids print as their two's-complement bits, so -1 gives ffffffff, and the hex part
     * never exceeds eight digits.
     */
    public static String of(int uniqueId, String name) {
        return String.format("%08x:%s", uniqueId, name);
    }
}
