package unnamed;

/**
 * Encodes bytes as lowercase hex, two digits per byte with the high nibble first; for example,
 * byte 0x3a becomes "3a".
 */
public class KeyEncoder {
    public static String encode(byte[] key) {
        StringBuilder sb = new StringBuilder(key.length * 2);
        for (byte b : key) {
            // Masking with 15 keeps negative bytes in range, so -1 gives "ff".
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
