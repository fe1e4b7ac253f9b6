package unnamed;

import com.drarovan.base.geom.Edge;
import java.util.Set;

public class Borders {
    public static BorderedFrame wrap(Component content) {
        return BorderedFrame.of(content);
    }

    public Set<Edge> forEdges(Set<Edge> edges) {
        return Set.copyOf(edges);
    }

    public static class Frames {
        public Borders getBorders() {
            return new Borders();
        }
    }
}
