/*
 * Label with a factory and access to its "color" property for binding.
 */
package unnamed;

public class CaptionLabel extends Label {

    public static CaptionLabel create() {
        return new CaptionLabel();
    }

    public Prop getColorProperty() {
        return prop("color");
    }
}
