/*
 * Empty interface declaring nothing; it serves only as a type.
 */
package unnamed;

public interface VisitPartner {
}
