/*
 * Component that wraps one content child with top, left, bottom and right inset values. wrap uses
 * one width for all four sides, so wrap(c, 2) is the same as create(c, 2, 2, 2, 2).
 */
package unnamed;

public class Border extends Component {
    private int top;
    private int left;
    private int bottom;
    private int right;

    public static Border create(Component content, int top, int left, int bottom, int right) {
        Border border = new Border();
        border.top = top;
        border.left = left;
        border.bottom = bottom;
        border.right = right;
        border.add(content);
        return border;
    }

    public static Border wrap(Component content, int width) {
        return create(content, width, width, width, width);
    }
}
