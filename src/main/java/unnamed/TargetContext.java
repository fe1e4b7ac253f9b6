/*
 * Records an address string with a scope; create simply calls the constructor.
 */
package unnamed;

public record TargetContext(String address, Object scope) {
    public static TargetContext create(String address, Object scope) {
        return new TargetContext(address, scope);
    }
}
