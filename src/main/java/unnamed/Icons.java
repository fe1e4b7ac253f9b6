/*
 * Holder class that cannot be instantiated and offers one factory for a text field carrying the
 * activation icon.
 */
package unnamed;

public final class Icons {
    private Icons() {
    }

    public static TextField activationIcon() {
        TextField field = TextField.create();
        field.setIcon("activation");
        return field;
    }
}
