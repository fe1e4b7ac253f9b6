/*
 * Names a ModulePort by a string; create is a static factory equal to calling the record
 * constructor.
 */
package unnamed;

public record TriggerPort(String name) implements ModulePort {
    public static TriggerPort create(String name) {
        return new TriggerPort(name);
    }
}
