/*
 * Control component bound to one ParamCell. forCell is the way to set the cell; the no-argument
 * constructor leaves it null.
 */
package unnamed;

public class ParamControl extends Component {
    private ParamCell cell;

    public static ParamControl forCell(ParamCell cell) {
        ParamControl control = new ParamControl();
        control.cell = cell;
        return control;
    }

    public ParamCell getCell() {
        return cell;
    }

    /**
     * The accent fill and layout data are only stored as settings under their keys.
     */
    public void setAccentColor(Fill color) {
        put("accentColor", color);
    }

    public void setLayoutData(Object value) {
        put("layoutData", value);
    }
}
