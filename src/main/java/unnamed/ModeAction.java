/*
 * Output action bound to a transport toolbar, adding no behaviour.
 */
package unnamed;

public class ModeAction extends OutputAction {
    public ModeAction(TransportToolbar toolbar) {
        super(toolbar);
    }
}
