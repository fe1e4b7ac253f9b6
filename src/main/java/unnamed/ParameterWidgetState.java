/*
 * Keeps widget state as four values (parameter, color, target and tint), each held in a named
 * property that listeners can watch. Parameter and color are also cached in fields that their
 * getters read. Target and tint live only in their properties.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class ParameterWidgetState extends AbstractNode {
    /**
     * setParameterInternal assigns this field and the "parameter" property together. Writing the
     * field alone would leave the property and its listeners out of step.
     */
    ParameterValue parameter;
    ColorValue color;

    public static ParameterWidgetState create() {
        return new ParameterWidgetState();
    }

    public ParameterValue getParameter() {
        return parameter;
    }

    public void setParameter(ParameterValue value) {
        setParameterInternal(value);
    }

    void setParameterInternal(ParameterValue value) {
        // The field is set before the property, so a listener reacting to the property already
        // sees getParameter return the new value.
        parameter = value;
        prop("parameter").set(value);
    }

    /**
     * A cached color that is not a ModelObject throws ClassCastException here; null passes
     * through.
     */
    public ModelObject getColor() {
        return (ModelObject) color;
    }

    public void setColor(ColorSource value) {
        // The argument must be a ColorValue, otherwise the cast throws before anything is stored.
        setColorInternal((ColorValue) value);
    }

    void setColorInternal(ColorValue value) {
        color = value;
        prop("color").set(value);
    }

    @Override
    public Component getContent() {
        return (Component) super.getContent();
    }

    public void setTarget(BindingTarget value) {
        prop("target").set(value);
    }

    public ModelObject getTint() {
        return (ModelObject) prop("tint").get();
    }

    public void setTint(ColorSource value) {
        prop("tint").set(value);
    }

    /**
     * Each add wraps the listener in a new ValueListenerBridge before registering it on the named
     * property. The color, target and tint pairs follow the same pattern.
     */
    public void addParameterListener(ValueListener listener) {
        prop("parameter").addListener(new ValueListenerBridge(listener));
    }

    public void removeParameterListener(ValueListener listener) {
        prop("parameter").removeListener(new ValueListenerBridge(listener));
    }

    public void addColorListener(ValueListener listener) {
        prop("color").addListener(new ValueListenerBridge(listener));
    }

    public void removeColorListener(ValueListener listener) {
        prop("color").removeListener(new ValueListenerBridge(listener));
    }

    public void addTargetListener(ValueListener listener) {
        prop("target").addListener(new ValueListenerBridge(listener));
    }

    public void removeTargetListener(ValueListener listener) {
        prop("target").removeListener(new ValueListenerBridge(listener));
    }

    public void addTintListener(ValueListener listener) {
        prop("tint").addListener(new ValueListenerBridge(listener));
    }

    public void removeTintListener(ValueListener listener) {
        prop("tint").removeListener(new ValueListenerBridge(listener));
    }
}
