/*
 * Static helpers that connect a target to a source through Component.connect, with or without a
 * rebind flag.
 */
package unnamed;

public interface NodeAccessor {
    static void bind(Object target, Object source) {
        Component.connect(target, source);
    }

    static void bind(Object target, Object source, boolean rebind) {
        Component.connect(target, source);
    }
}
