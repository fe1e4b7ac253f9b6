/*
 * A Box whose two factories set the "orientation" setting to vertical or horizontal. getChildCount
 * reports the size of the inherited children list.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

public class BoxView extends Box {
    public static BoxView vertical() {
        BoxView box = new BoxView();
        box.put("orientation", Orientation.VERTICAL);
        return box;
    }

    public static BoxView horizontal() {
        BoxView box = new BoxView();
        box.put("orientation", Orientation.HORIZONTAL);
        return box;
    }

    public int getChildCount() {
        return children.size();
    }
}
