/*
 * Layout whose header, scrollbar style and scroll target are kept as settings; add(header, view)
 * adds the two as children in that order.
 */
package unnamed;

public class ColumnLayout extends Component {
    public static ColumnLayout create() {
        return new ColumnLayout();
    }

    public void setHeader(ColumnHeader header) {
        put("header", header);
    }

    public void setScrollbarStyle(ScrollbarStyle style) {
        put("scrollbarStyle", style);
    }

    public void add(Component header, Component view) {
        add(header);
        add(view);
    }

    public Prop getScrollTarget() {
        return prop("scroll");
    }

    public Palette getStyle() {
        return Palette.get();
    }
}
