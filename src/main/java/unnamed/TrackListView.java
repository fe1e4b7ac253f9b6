package unnamed;

public class TrackListView extends Component {
    final VisibleRange visibleRange = new VisibleRange();
    public Component.Prop labelModel;

    public Component.Prop labelColor() {
        return prop("labelColor");
    }

    public Object skin() {
        return getSkin();
    }

    public Theme theme() {
        return getTheme();
    }

    static final class VisibleRange {
        private long start;
        private long end;

        long startOffset() {
            return start;
        }

        long endOffset() {
            return end;
        }

        long length() {
            return end - start;
        }

        void set(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
}
