/*
 * Holds a list of parts that toString joins into text.
 */
package unnamed;

public class Fill {
    private final Object[] parts;

    public Fill(Object... parts) {
        this.parts = parts;
    }

    public static Fill instance(Object... parts) {
        return new Fill(parts);
    }

    public static Fill standard(Object... parts) {
        return new Fill(parts);
    }

    @Override
    public String toString() {
        // No parts gives "standard"; otherwise each part goes through String.valueOf and is joined
        // with spaces, so parts 1 and "x" give "1 x".
        return parts.length == 0 ? "standard" : java.util.Arrays.stream(parts).map(String::valueOf).collect(java.util.stream.Collectors.joining(" "));
    }
}
