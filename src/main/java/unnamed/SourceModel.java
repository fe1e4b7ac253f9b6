/*
 * Boolean property that inverts its own value each time run is called; a null value counts as
 * false, so run then sets true.
 */
package unnamed;

public class SourceModel extends Component.Prop implements Runnable {
    public SourceModel(boolean value) {
        super(null);
        set(value);
    }

    @Override
    public void run() {
        set(!Boolean.TRUE.equals(get()));
    }
}
