/*
 * Integer-valued widget node that holds a value (seed), a mixed flag, three boolean flags, two
 * untyped parameters and on/off colors, and announces changes through per-key listener lists
 * created on demand. Each setter keeps the old value, stores the new one, then fires to the list
 * keyed by the property name. Only the seed setter skips firing when nothing changed; it also
 * pushes the value into valueProperty and calls the onValueChanged hook. Click handling, shown
 * text and shown value all go through acceptsClicks and getClickAction, which refuse by default,
 * so the inherited behavior applies until a subclass overrides them.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;

public class ValueWidget extends AbstractNode {
    /**
     * The widget's integer value; getValue, getSeed and getShownValue read it, setValue changes it
     * with notification, and applyDefaults resets it to 0 without any.
     */
    protected int seed;
    protected boolean isMixed;
    protected ColorValue onColor;
    protected ColorValue offColor;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    /**
     * Holds whatever writeParamA stored; getParamA hands it back cast to Atom.
     */
    private Object paramA;
    private Object paramB;
    /**
     * Set and read only through the protected accessors below, which subclasses use; nothing else
     * in this class touches it.
     */
    private ColorRef activeColor;
    private ColorRef inactiveColor;
    /**
     * Listener lists keyed by property name such as "seed", "flagA", "isMixed" or "onColor"; a
     * setter and its add/remove methods must use the same key string, or registered listeners
     * never hear about changes.
     */
    private final java.util.Map<String, ListenerList> listeners = new java.util.HashMap<>();
    /**
     * Both Prop fields start with null and are only handed out by their getters; this class never
     * writes them.
     */
    private final Component.Prop randomizeState = new Component.Prop(null);
    private final Component.Prop amountState = new Component.Prop(null);
    private Object param;

    public Component.Prop getRandomizeState() {
        return randomizeState;
    }

    public Component.Prop getAmountState() {
        return amountState;
    }

    public void writeParam(Object value) {
        param = value;
    }

    protected void initWidget() {
        initNode();
    }

    /**
     * Writes the fields directly, so no listener fires, onValueChanged is not called and
     * valueProperty keeps its previous content.
     */
    protected void applyDefaults() {
        seed = 0;
        isMixed = false;
    }

    public Style getStyle() {
        return getTheme().get("value widget");
    }

    protected void setActiveColor(ColorRef color) {
        activeColor = color;
    }

    protected void setInactiveColor(ColorRef color) {
        inactiveColor = color;
    }

    protected ColorRef getActiveColor() {
        return activeColor;
    }

    protected ColorRef getInactiveColor() {
        return inactiveColor;
    }

    protected com.drarovan.base.geom.Size makeSize(long width, long height) {
        return new com.drarovan.base.geom.Size.Fixed(width, height);
    }

    /**
     * Returns null by default; getMinimumSize, getWidth and getHeight all derive from it, so a
     * subclass overriding only this method changes all three.
     */
    protected com.drarovan.base.geom.Size getPreferredSize() {
        return null;
    }

    protected com.drarovan.base.geom.Size getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Only a Size.Fixed carries dimensions here: if getPreferredSize returns makeSize(120, 20),
     * width is 120; null or any other Size kind gives 0.
     */
    protected double getWidth() {
        com.drarovan.base.geom.Size size = getPreferredSize();
        return size instanceof com.drarovan.base.geom.Size.Fixed f ? f.width() : 0;
    }

    protected double getHeight() {
        com.drarovan.base.geom.Size size = getPreferredSize();
        return size instanceof com.drarovan.base.geom.Size.Fixed f ? f.height() : 0;
    }

    protected void paint(com.drarovan.graphics.GraphicsContext gc) {
    }

    protected NodeEnvironment getEnvironment() {
        return NodeEnvironment.get();
    }

    protected boolean acceptsClicks() {
        return false;
    }

    protected ClickAction getClickAction(double x, double y, PointerState pointer) {
        return null;
    }

    /**
     * The action runs only when the widget accepts clicks and is shown enabled; (0, 0) and a null
     * pointer state are passed because no real pointer is involved. Returning true marks the click
     * as handled, otherwise the inherited click decides.
     */
    @Override
    public boolean click() {
        ClickAction action = acceptsClicks() && isShownEnabled() ? getClickAction(0, 0, null) : null;
        if (action == null) {
            return super.click();
        }
        action.perform(this);
        return true;
    }

    /**
     * Uses the click action's name as the visible text when it has one; unlike click, this does
     * not require the widget to be enabled.
     */
    @Override
    public String getShownText() {
        ClickAction action = acceptsClicks() ? getClickAction(0, 0, null) : null;
        return action != null && action.getName() != null ? action.getName() : super.getShownText();
    }

    @Override
    public Object getShownValue() {
        return acceptsClicks() ? (Object) seed : super.getShownValue();
    }

    protected void populateContextMenu(ContextMenu menu, double x, double y, PointerState pointer) {
    }

    /**
     * Builds a fresh menu on every call and lets subclasses fill it through populateContextMenu,
     * again with origin coordinates and a null pointer.
     */
    public ContextMenu openContextMenu() {
        ContextMenu menu = ContextMenu.create();
        populateContextMenu(menu, 0, 0, null);
        return menu;
    }

    protected void onValueChanged(int value) {
    }

    /**
     * Requests a repaint by setting a property flag instead of drawing; paint itself does nothing
     * by default.
     */
    protected void repaint() {
        put("repaintRequested", true);
    }

    /**
     * Creates and keeps an empty list the first time a key is used, whether for adding, removing
     * or firing.
     */
    private ListenerList listeners(String key) {
        return listeners.computeIfAbsent(key, k -> new ListenerList());
    }

    public int getValue() {
        return seed;
    }

    /**
     * valueProperty is updated even for an unchanged value, but listeners and onValueChanged run
     * only on a real change. Example: with seed 3, setValue(3) notifies nobody; setValue(5) fires
     * "seed" listeners with new 5 and old 3, then calls onValueChanged(5).
     */
    public void setValue(int value) {
        int old = seed;
        seed = value;
        valueProperty().set(value);
        if (old != value) {
            listeners("seed").fireValueChanged(this, value, old);
            onValueChanged(value);
        }
    }

    public int getSeed() {
        return seed;
    }

    /**
     * Position among the parent's children, or -1 when there is no parent; indexOf also gives -1
     * if the parent's list lacks this node.
     */
    public int getIndex() {
        return getParent() == null ? -1 : getParent().getChildren().indexOf(this);
    }

    public void writeSeed(int value) {
        setValue(value);
    }

    public void applySeed(int value) {
        setValue(value);
    }

    /**
     * Registers a listener under the "seed" key, which setValue fires; loadSeed removes it again.
     */
    public void setSeed(ValueListener listener) {
        listeners("seed").addListener(listener);
    }

    public void loadSeed(ValueListener listener) {
        listeners("seed").removeListener(listener);
    }

    public boolean getFlagA() {
        return flagA;
    }

    public boolean getFlagB() {
        return flagB;
    }

    public boolean getFlagC() {
        return flagC;
    }

    /**
     * Fires on every call, even when the flag keeps its value, unlike setValue; setFlagC and
     * setIsMixed behave the same way.
     */
    public void setFlagA(boolean value) {
        boolean old = flagA;
        flagA = value;
        listeners("flagA").fireValueChanged(this, value, old);
    }

    public void setFlagC(boolean value) {
        boolean old = flagC;
        flagC = value;
        listeners("flagC").fireValueChanged(this, value, old);
    }

    public void writeFlagA(ValueListener listener) {
        listeners("flagA").addListener(listener);
    }

    public void writeFlagB(ValueListener listener) {
        listeners("flagB").addListener(listener);
    }

    public void writeFlagC(ValueListener listener) {
        listeners("flagC").addListener(listener);
    }

    public void applyFlagA(ValueListener listener) {
        listeners("flagA").removeListener(listener);
    }

    public void applyFlagB(ValueListener listener) {
        listeners("flagB").removeListener(listener);
    }

    public void applyFlagC(ValueListener listener) {
        listeners("flagC").removeListener(listener);
    }

    public boolean getIsMixed() {
        return isMixed;
    }

    public void setIsMixed(boolean value) {
        boolean old = isMixed;
        isMixed = value;
        listeners("isMixed").fireValueChanged(this, value, old);
    }

    public void applyIsMixed(boolean value) {
        setIsMixed(value);
    }

    public void writeIsMixed(ValueListener listener) {
        listeners("isMixed").addListener(listener);
    }

    public void applyIsMixedListener(ValueListener listener) {
        listeners("isMixed").removeListener(listener);
    }

    public Atom getParamA() {
        return (Atom) paramA;
    }

    public Atom getParamB() {
        return (Atom) paramB;
    }

    public Atom getOnColor() {
        return onColor;
    }

    public Atom getOffColor() {
        return offColor;
    }

    /**
     * Notifies "paramA" listeners with the new and old values whether or not they differ; the
     * other write methods below follow the same pattern for their keys.
     */
    public void writeParamA(Component value) {
        Object old = paramA;
        paramA = value;
        listeners("paramA").fireValueChanged(this, value, old);
    }

    public void writeParamB(ColorValue value) {
        Object old = paramB;
        paramB = value;
        listeners("paramB").fireValueChanged(this, value, old);
    }

    public void writeOnColor(ColorValue value) {
        ColorValue old = onColor;
        onColor = value;
        listeners("onColor").fireValueChanged(this, value, old);
    }

    public void writeOffColor(ColorValue value) {
        ColorValue old = offColor;
        offColor = value;
        listeners("offColor").fireValueChanged(this, value, old);
    }

    public void applyOnColorValue(ColorValue value) {
        writeOnColor(value);
    }

    public void applyOffColorValue(ColorValue value) {
        writeOffColor(value);
    }

    public void setParamA(ValueListener listener) {
        listeners("paramA").addListener(listener);
    }

    public void setParamB(ValueListener listener) {
        listeners("paramB").addListener(listener);
    }

    public void setOnColor(ValueListener listener) {
        listeners("onColor").addListener(listener);
    }

    public void setOffColor(ValueListener listener) {
        listeners("offColor").addListener(listener);
    }

    public void applyParamA(ValueListener listener) {
        listeners("paramA").removeListener(listener);
    }

    public void applyParamB(ValueListener listener) {
        listeners("paramB").removeListener(listener);
    }

    public void applyOnColor(ValueListener listener) {
        listeners("onColor").removeListener(listener);
    }

    public void applyOffColor(ValueListener listener) {
        listeners("offColor").removeListener(listener);
    }
}
