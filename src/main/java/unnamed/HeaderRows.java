package unnamed;

/**
 * Holder that cannot be instantiated; create returns a new HeaderRow.
 */
public final class HeaderRows {
    private HeaderRows() {
    }

    public static HeaderRow create() {
        return new HeaderRow();
    }
}
