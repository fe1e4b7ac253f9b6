/*
 * Record naming a module port and the integer range it accepts.
 */
package unnamed;

public record IntegerPort(String name, IntegerRange range) implements ModulePort {
    public static IntegerPort create(String name, IntegerRange range) {
        return new IntegerPort(name, range);
    }
}
