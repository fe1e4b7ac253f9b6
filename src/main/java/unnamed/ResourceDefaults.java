/*
 * Static factories for the primary and secondary resource colors, each obtained from
 * ColorValue.named on every call.
 */
package unnamed;

public final class ResourceDefaults {
    private ResourceDefaults() {
    }

    public static ColorValue primary() {
        return ColorValue.named("resource primary", null);
    }

    public static ColorValue secondary() {
        return ColorValue.named("resource secondary", null);
    }
}
