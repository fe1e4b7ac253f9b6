/*
 * DynamicBox.Builder that shows each value as a plain label of its String.valueOf text and,
 * through the panel given at construction, binds the label's text color to the shared color
 * source.
 */
package unnamed;

public class ValueLabelBuilder implements DynamicBox.Builder {
    private final PanelBase panel;
    private final ColorSource color;

    public ValueLabelBuilder(PanelBase panel, ColorSource color) {
        this.panel = panel;
        this.color = color;
    }

    public UiComponent build(Object value) {
        Label label = Label.createPlain(String.valueOf(value));
        panel.bindProperty(label.textColorProperty(), color);
        return label;
    }
}
