/*
 * Named module port carrying a decimal range; create simply calls the constructor.
 */
package unnamed;

public record DecimalPort(String name, DecimalRange range) implements ModulePort {
    public static DecimalPort create(String name, DecimalRange range) {
        return new DecimalPort(name, range);
    }
}
