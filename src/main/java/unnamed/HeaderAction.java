package unnamed;

/**
 * OutputAction subclass that passes its toolbar to the superclass and adds nothing.
 */
public class HeaderAction extends OutputAction {
    public HeaderAction(TransportToolbar toolbar) {
        super(toolbar);
    }
}
