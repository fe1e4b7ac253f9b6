/*
 * Parses the first whitespace-separated token of the text as a double and maps parse failures to
 * ErrorCodeException code 0.
 */
package unnamed;

public final class Numbers {
    private Numbers() {
    }

    public static double parseDouble(String text) throws ErrorCodeException {
        try {
            // Later tokens are ignored, so " 3.5 dB" parses as 3.5. Null text throws a
            // NullPointerException, which is not caught.
            return Double.parseDouble(text.trim().split("\\s+")[0]);
        } catch (NumberFormatException e) {
            throw new ErrorCodeException(0, e);
        }
    }
}
