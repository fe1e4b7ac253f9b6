/*
 * Stateless singleton visit partner; get always returns the same shared instance.
 */
package unnamed;

public final class DefaultPartner implements VisitPartner {
    private static final DefaultPartner INSTANCE = new DefaultPartner();

    private DefaultPartner() {
    }

    public static VisitPartner get() {
        return INSTANCE;
    }
}
