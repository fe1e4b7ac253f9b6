/*
 * isValid leaves the whole decision to Checks.isValid.
 */
package unnamed;

public final class ValueCheck {
    private ValueCheck() {
    }

    public static boolean isValid(Object value) {
        return Checks.isValid(value);
    }
}
