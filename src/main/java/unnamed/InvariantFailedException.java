/*
 * Subclasses the core library's class of the same simple name, so the superclass must be fully
 * qualified.
 */
package unnamed;

public class InvariantFailedException extends com.drarovan.ramona.core.InvariantFailedException {
    public InvariantFailedException(String message) {
        super(message);
    }
}
