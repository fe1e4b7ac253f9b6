/*
 * Component row built in one call from a variable list of parts.
 */
package unnamed;

public class AlignedRow extends Component {

    public static AlignedRow create(Object... parts) {
        return new AlignedRow().with(parts);
    }
}
