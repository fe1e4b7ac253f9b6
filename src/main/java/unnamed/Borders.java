/*
 * Helpers for frames and edge sets. wrap delegates to BorderedFrame.of, forEdges returns an
 * unmodifiable copy of a set, and getDefault gives the set of every Edge constant.
 */
package unnamed;

import com.drarovan.base.geom.Edge;
import java.util.Set;

public class Borders {
    public static BorderedFrame wrap(Component content) {
        return BorderedFrame.of(content);
    }

    public Set<Edge> forEdges(Set<Edge> edges) {
        // Set.copyOf throws on a null set or on null elements.
        return Set.copyOf(edges);
    }

    public Set<Edge> getDefault() {
        return forEdges(java.util.EnumSet.allOf(Edge.class));
    }

    public static class Frames {
        public Borders getBorders() {
            return new Borders();
        }

        public Borders getButtonFrames() {
            return new Borders();
        }
    }
}
