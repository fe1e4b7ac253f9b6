/*
 * Checked exception that carries only a message.
 */
package unnamed;

public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
