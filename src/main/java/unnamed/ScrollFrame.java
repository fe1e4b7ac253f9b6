/*
 * Scroll container that adds one child component and stores its horizontal and vertical scroll
 * policies as settings under the keys scrollX and scrollY.
 */
package unnamed;

public class ScrollFrame extends Component {
    public static ScrollFrame wrap(Component content) {
        ScrollFrame frame = new ScrollFrame();
        frame.add(content);
        return frame;
    }

    public void setScrollX(Object policy) {
        put("scrollX", policy);
    }

    public void setScrollY(Object policy) {
        put("scrollY", policy);
    }
}
