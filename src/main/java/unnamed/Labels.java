/*
 * Label component whose shown text can fall back to the name of an enclosing preference value.
 */
package unnamed;

public class Labels extends Component {

    public static Labels create(Object... parts) {
        return new Labels().with(parts);
    }

    public static Labels find(Object... parts) {
        return new Labels().with(parts);
    }

    public static Labels label(Object... parts) {
        return new Labels().with(parts);
    }

    public static Labels text(Object... parts) {
        return new Labels().with(parts);
    }

    public static Labels draw(Object... parts) {
        return new Labels().with(parts);
    }

    /**
     * With no own text set, walks up the parents and returns the name held by the first
     * AbstractPrefValue ancestor whose value is non-null; if none is found, shownText is returned
     * and may be null.
     */
    @Override
    public String getShownText() {
        for (Component p = parent; shownText == null && p != null; p = p.parent) {
            if (p instanceof AbstractPrefValue row && row.getValue() != null) {
                return row.getValue().getName();
            }
        }
        return shownText;
    }
}
