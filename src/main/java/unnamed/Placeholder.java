/*
 * Offers two factories that both return a new instance. setSpinning stores the flag under the
 * "spinning" key.
 */
package unnamed;

public class Placeholder extends Component {
    public static Placeholder create() {
        return new Placeholder();
    }

    public static Placeholder empty() {
        return new Placeholder();
    }

    public void setSpinning(boolean spinning) {
        put("spinning", spinning);
    }
}
