/*
 * Packs four chars into one int, with the first char in the top byte; each char is masked to its
 * low eight bits.
 */
package unnamed;

public final class FourCC {
    private final int code;

    private FourCC(int code) {
        this.code = code;
    }

    public static FourCC of(char a, char b, char c, char d) {
        // Example: 'A', 'B', 'C', 'D' (0x41 to 0x44) give 0x41424344. A char above 0xFF loses its
        // high bits, so distinct chars can pack to the same code.
        return new FourCC((a & 0xFF) << 24 | (b & 0xFF) << 16 | (c & 0xFF) << 8 | (d & 0xFF));
    }

    public int getCode() {
        return code;
    }
}
