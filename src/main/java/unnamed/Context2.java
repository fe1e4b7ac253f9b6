/*
 * Supplies a default skin and display style, both read from shared global theme objects.
 */
package unnamed;

public interface Context2 {
    default Object getSkin() {
        return Theme.getDefault().get("skin");
    }

    default Style getDisplay() {
        return Style.INSTANCE;
    }
}
