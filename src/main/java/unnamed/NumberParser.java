/*
 * Parses trimmed text as a long and reports any failure as an ErrorCodeException with code 1.
 */
package unnamed;

public class NumberParser {
    public static long parseLong(String text) throws ErrorCodeException {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw new ErrorCodeException(1, e);
        }
    }
}
