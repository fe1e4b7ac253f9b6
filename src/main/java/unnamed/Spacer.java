/*
 * Spacer component whose three factories, create, fill and gap, are identical: each builds a new
 * Spacer and applies the parts through with.
 */
package unnamed;

public class Spacer extends Component {

    public static Spacer create(Object... parts) {
        return new Spacer().with(parts);
    }

    public static Spacer fill(Object... parts) {
        return new Spacer().with(parts);
    }

    public static Spacer gap(Object... parts) {
        return new Spacer().with(parts);
    }
}
