/*
 * Wraps one content component with inset values and records clip, fill-height, fill and frame
 * settings.
 */
package unnamed;

public class InsetContainer extends Component {
    public static InsetContainer wrap(Component content, int inset) {
        // Applies one inset to all sides, so wrap(c, 6) stores {6, 6, 6, 6}.
        return withInsets(content, inset, inset, inset, inset);
    }

    public static InsetContainer withInsets(Component content, int left, int right, int top, int bottom) {
        InsetContainer container = new InsetContainer();
        // The array order is left, right, top, bottom, matching the parameter order.
        container.put("insets", new int[] {left, right, top, bottom});
        container.add(content);
        return container;
    }

    public void setClip(boolean clip) {
        put("clip", clip);
    }

    public void setFillHeight(boolean fill) {
        put("fillHeight", fill);
    }

    public void setFill(FillStyle fill) {
        put("fill", fill);
    }

    public void setFrame(Object frame) {
        put("frame", frame);
    }
}
