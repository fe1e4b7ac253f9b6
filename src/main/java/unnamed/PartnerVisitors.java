/*
 * Attaches the partner to the visitor and returns that same visitor, so binding fits inside an
 * expression.
 */
package unnamed;

public final class PartnerVisitors {
    private PartnerVisitors() {
    }

    public static <T> Visitor<T> bind(VisitPartner partner, Visitor<T> visitor) {
        visitor.attach(partner);
        return visitor;
    }
}
