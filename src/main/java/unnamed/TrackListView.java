package unnamed;

public class TrackListView extends Component {
    final VisibleRange visibleRange = new VisibleRange();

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
