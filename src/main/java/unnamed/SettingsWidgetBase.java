/*
 * Base node for settings widgets that holds a bound control panel, the applied preset and parallel
 * arrays of slot values and colours. It can also search up the component tree for an object of a
 * requested type.
 */
package unnamed;

public class SettingsWidgetBase extends AbstractNode {
    private ControlPanel panel;
    private PresetRef preset;
    /**
     * Index-aligned with slotColors when both are set together through setSlots.
     */
    private ParameterValue[] slotValues;
    private ColorValue[] slotColors;

    protected void bindTo(ControlPanel panel) {
        this.panel = panel;
    }

    /**
     * Clears the preset and slot data but keeps the panel binding, so lookup keeps starting from
     * the same place.
     */
    protected void reset() {
        preset = null;
        slotValues = null;
        slotColors = null;
    }

    public Prop labelProperty() {
        return prop("label");
    }

    public Prop colorProperty() {
        return prop("color");
    }

    protected void applyPreset(PresetRef preset) {
        this.preset = preset;
    }

    public PresetRef getPreset() {
        return preset;
    }

    protected void setSlots(ParameterValue[] values, ColorValue[] colors) {
        slotValues = values;
        slotColors = colors;
    }

    public ParameterValue getSlotValue(int index) {
        // Returns null when no slots are set. Otherwise the index must fall inside the array or an
        // ArrayIndexOutOfBoundsException is thrown.
        return slotValues == null ? null : slotValues[index];
    }

    public ColorValue getSlotColor(int index) {
        return slotColors == null ? null : slotColors[index];
    }

    protected SettingsWidgetBase getContext() {
        return this;
    }

    /**
     * Starts at the bound panel, or at this node if none is bound, then walks the parent chain. At
     * each level it first tests the component, then its shown value. It returns the first match,
     * or null at the root.
     */
    public Object lookup(Class<?> type) {
        for (Component c = panel != null ? panel : this; c != null; c = c.getParent()) {
            if (type.isInstance(c)) {
                return c;
            }
            if (type.isInstance(c.getShownValue())) {
                return c.getShownValue();
            }
        }
        return null;
    }

    /**
     * Null part or an unrecognised colour gives ColorValue.DEFAULT, a ColorValue is returned as it
     * is, and a Color is wrapped under the name "part".
     */
    protected ColorValue colorFor(PartRef part) {
        Object color = part == null ? null : part.getColor();
        return color instanceof ColorValue c ? c : color instanceof Color c ? ColorValue.create("part", c) : ColorValue.DEFAULT;
    }
}
