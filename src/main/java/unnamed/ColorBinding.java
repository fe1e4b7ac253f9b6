/*
 * Connects a target's background to a color value or property through a Prop.
 */
package unnamed;

public class ColorBinding {
    public static void bind(Component target, Object color) {
        Component.Prop background = new Component.Prop(target::setBackground);
        Component.connect(background, color);
    }
}
