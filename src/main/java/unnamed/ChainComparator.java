/*
 * Orders components by the position Layout computes for them within a view along one orientation.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.Comparator;

public class ChainComparator implements Comparator<Object> {
    private final Component view;
    private final Orientation orientation;

    public ChainComparator(Component view, Orientation orientation) {
        this.view = view;
        this.orientation = orientation;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both items are cast to Component, so non-components throw a ClassCastException.
        // Long.compare avoids the overflow that subtracting two long positions could cause.
        return Long.compare(Layout.nodeOrder((Component) a, 0L, view, orientation), Layout.nodeOrder((Component) b, 0L, view, orientation));
    }
}
