/*
 * Creates a header whose text is bound to the given name source and whose colour is set once from
 * the given value.
 */
package unnamed;

public class MenuHeader extends Component {
    public static MenuHeader create(Object name, Object color) {
        MenuHeader header = new MenuHeader();
        connect(header.textProperty(), name);
        header.setColor(color);
        return header;
    }
}
