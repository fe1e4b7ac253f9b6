/*
 * Channel label that combines a main value and an optional detail value into its text whenever
 * update is called, and holds appearance settings on the side.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSource;

public class ChannelLabel extends Component {
    private final ValueSource label;
    private final ValueSource detail;
    private final Appearance appearance = new Appearance();

    private ChannelLabel(ValueSource label, ValueSource detail) {
        this.label = label;
        this.detail = detail;
    }

    public static ChannelLabel create(ValueSource label, ValueSource detail) {
        return new ChannelLabel(label, detail);
    }

    /**
     * Text is not refreshed automatically. Each call reads both sources and, when the detail is
     * non-null, joins them with one space: label "Bass" and detail "2" give "Bass 2", while a null
     * detail gives "Bass" alone.
     */
    public void update() {
        Object text = Component.valueOf(label);
        Object extra = Component.valueOf(detail);
        setText(extra == null ? text : text + " " + extra);
    }

    public Appearance getAppearance() {
        return appearance;
    }

    /**
     * Stores a label style and a text skin, and exposes setters only.
     */
    public static class Appearance {
        private Object labelStyle;
        private Object textSkin;

        public void setLabelStyle(Object labelStyle) {
            this.labelStyle = labelStyle;
        }

        public void setTextSkin(Object textSkin) {
            this.textSkin = textSkin;
        }
    }
}
