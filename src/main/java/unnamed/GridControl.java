/*
 * Component that keeps the settings and grid objects it was given. The constructor is private, so
 * create is the only way to build one.
 */
package unnamed;

public class GridControl extends Component {
    private final Object settings;
    private final Object grid;

    private GridControl(Object settings, Object grid) {
        this.settings = settings;
        this.grid = grid;
    }

    public static GridControl create(Object settings, Object grid) {
        return new GridControl(settings, grid);
    }
}
