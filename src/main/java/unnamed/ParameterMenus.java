/*
 * Keeps the given parts array; attach is a static shortcut for the constructor.
 */
package unnamed;

public class ParameterMenus {
    private final Object[] parts;

    public ParameterMenus(Object... parts) {
        this.parts = parts;
    }

    public static ParameterMenus attach(Object... parts) {
        return new ParameterMenus(parts);
    }
}
