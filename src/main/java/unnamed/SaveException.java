/*
 * Checked exception that carries only a message.
 */
package unnamed;

public class SaveException extends Exception {
    public SaveException(String message) {
        super(message);
    }
}
