/*
 * Record pairing a settings prop with a target prop, with a static factory.
 */
package unnamed;

public record BounceOptions(Component.Prop settings, Component.Prop target) {
    public static BounceOptions of(Component.Prop settings, Component.Prop target) {
        return new BounceOptions(settings, target);
    }
}
