/*
 * Parses trimmed text as an int, so " 42 " gives 42. Null counts as empty text, and any
 * NumberFormatException is rethrown wrapped in ErrorCodeException.
 */
package unnamed;

public class Parse {
    public static int toInt(String text) throws ErrorCodeException {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            throw new ErrorCodeException(0, e);
        }
    }
}
