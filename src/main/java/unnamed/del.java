/*
 * Component with fixed spacing between its children. Hgn builds one through Kgj and adds the
 * children in array order. Uae appends one child, and a_ sets the width.
 */
package unnamed;

public class del extends Component {
    public static del Kgj(int spacing) {
        del d = new del();
        d.setSpacing(spacing);
        return d;
    }

    public static del Hgn(int spacing, Component[] children) {
        del d = Kgj(spacing);
        for (Component c : children) {
            d.add(c);
        }
        return d;
    }

    public void Uae(Component child) {
        add(child);
    }

    public void a_(Pixels size) {
        setWidth(size);
    }
}
