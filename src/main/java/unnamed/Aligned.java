/*
 * Wrapper component that adds one child and stores the requested vertical alignment under the
 * "alignment" key, so layout can read it later.
 */
package unnamed;

import com.drarovan.base.geom.VerticalAlignment;

public class Aligned extends Component {
    private Component content;

    public static Aligned of(Component content, VerticalAlignment alignment) {
        Aligned a = new Aligned();
        a.content = content;
        a.add(content);
        a.put("alignment", alignment);
        return a;
    }

    /**
     * Returns the wrapped child, not the wrapper itself.
     */
    @Override
    public Component getComponent() {
        return content;
    }
}
