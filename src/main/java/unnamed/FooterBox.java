/*
 * create builds a new FooterBox and passes the parts to with.
 */
package unnamed;

public class FooterBox extends Component {

    public static FooterBox create(Object... parts) {
        return new FooterBox().with(parts);
    }
}
