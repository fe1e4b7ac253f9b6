/*
 * Static helper that copies the resolved value of a source into a target prop. Targets that are
 * not props are left untouched.
 */
package unnamed;

public final class Bindings {
    private Bindings() {
    }

    public static void bind(Object target, Object source) {
        if (target instanceof Component.Prop p) {
            p.set(Component.valueOf(source));
        }
    }
}
