/*
 * Two-child splitter: create stores the orientation entry, then adds first and second in that
 * order, so argument order decides which pane is first. Mode, second size, divider size and fixed
 * index are stored as named entries. getDividerPosition returns the inherited divider, the "value"
 * property, and bindPosition connects such a property to a setting.
 */
package unnamed;

public class SplitPane extends Splitter {
    public static SplitPane create(com.drarovan.base.geom.Orientation orientation, Component first, Component second) {
        SplitPane pane = new SplitPane();
        pane.put("orientation", orientation);
        pane.add(first);
        pane.add(second);
        return pane;
    }

    public static void bindPosition(Prop position, Object setting) {
        connect(position, setting);
    }

    public void setMode(SplitMode mode) {
        put("mode", mode);
    }

    public void setSecondSize(double size) {
        put("secondSize", size);
    }

    public void setDividerSize(int size) {
        put("dividerSize", size);
    }

    public void setFixedIndex(int index) {
        put("fixedIndex", index);
    }

    public Prop getDividerPosition() {
        return getDivider();
    }
}
