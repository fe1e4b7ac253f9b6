/*
 * Single-method callback taking a Visitor and returning a boolean result.
 */
package unnamed;

public interface VisitHandler {
    boolean handle(Visitor visitor);
}
