/*
 * Output action subtype built from a transport toolbar that adds nothing of its own.
 */
package unnamed;

public class InputAction extends OutputAction {
    public InputAction(TransportToolbar toolbar) {
        super(toolbar);
    }
}
