/*
 * Gives a printable message for a throwable, falling back to its class name when the message is
 * null, and gives null for null.
 */
package unnamed;

public class Throwables {
    public static String messageOf(Throwable t) {
        if (t == null) {
            return null;
        }
        String message = t.getMessage();
        return message != null ? message : t.getClass().getName();
    }
}
