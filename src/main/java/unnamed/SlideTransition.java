/*
 * Component that wraps one content component, with its slide direction stored under the
 * "direction" key.
 */
package unnamed;

import com.drarovan.base.geom.Direction;

public class SlideTransition extends Component {
    public static SlideTransition create(Component content, Direction direction) {
        SlideTransition transition = new SlideTransition();
        transition.put("direction", direction);
        transition.add(content);
        return transition;
    }

    /**
     * The target is simply the visible property, so showing or hiding the wrapper is what triggers
     * the transition.
     */
    public Prop getShownTarget() {
        return visibleProperty();
    }
}
