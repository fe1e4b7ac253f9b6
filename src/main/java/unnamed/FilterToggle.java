/*
 * create builds a bare toggle component. It holds a menu contributor set from outside, and
 * checkedProperty returns the "checked" property through prop.
 */
package unnamed;

public class FilterToggle extends Component {
    private MenuContributor menuContributor;

    public static FilterToggle create() {
        return new FilterToggle();
    }

    public void setMenuContributor(MenuContributor menuContributor) {
        this.menuContributor = menuContributor;
    }

    public Object checkedProperty() {
        return prop("checked");
    }
}
