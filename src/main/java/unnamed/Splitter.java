/*
 * Component whose divider position is its "value" property, with the proportion stored as a named
 * entry.
 */
package unnamed;

public class Splitter extends Component {

    public static Splitter create(Object... parts) {
        return new Splitter().with(parts);
    }

    public Prop getDivider() {
        return prop("value");
    }

    public void setProportion(double value) {
        put("proportion", value);
    }
}
