/*
 * Immutable wrapper around one value; dEY sends one carrying false on release.
 */
package unnamed;

public class tK {
    private final Object value;

    public tK(Object value) {
        this.value = value;
    }

    public Object Hgn() {
        return value;
    }
}
