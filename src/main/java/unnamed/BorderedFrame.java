/*
 * Component that holds one content child, an outline object and its own nested Border. That Border
 * records four edge widths and a skin.
 */
package unnamed;

public class BorderedFrame extends Component {
    private final Border border = new Border();
    private Object outline;

    public static BorderedFrame of(Component content) {
        BorderedFrame frame = new BorderedFrame();
        frame.add(content);
        return frame;
    }

    public void setOutline(Object outline) {
        this.outline = outline;
    }

    public Border getBorder() {
        return border;
    }

    /**
     * Nested type, separate from the top-level Border component, and not a component itself.
     */
    public static class Border {
        /**
         * Widths are indexed top 0, left 1, bottom 2 and right 3, and all start at 0.
         */
        private final int[] widths = new int[4];
        private Object skin;

        public void setTop(int width) {
            widths[0] = width;
        }

        public void setLeft(int width) {
            widths[1] = width;
        }

        public void setBottom(int width) {
            widths[2] = width;
        }

        public void setRight(int width) {
            widths[3] = width;
        }

        public void setSkin(Object skin) {
            this.skin = skin;
        }
    }
}
