/*
 * Base view for one slot of a pad chain. It tracks the attached slot and chain, interaction flags
 * and a custom colour, and offers overridable hooks for layout, header and footer, clicks, context
 * menus and painting. Attach and detach hooks run only when the slot or chain actually changes,
 * detaching the old value before attaching the new one. The view reports itself consistent only
 * after buildChildren has run. repaint paints into a recorder and publishes the resulting fill as
 * the shown value.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

public class ChainSlotView extends AbstractNode {
    protected PadSlot slot;
    protected PadChain chain;
    protected boolean dropHover;
    /**
     * Starts as Color.UNSET until onColorChanged supplies a colour.
     */
    protected Color customColor = Color.UNSET;
    private boolean hovered;
    private boolean focused;
    private boolean pressed;
    private boolean selected;
    /**
     * Set by buildChildren and checked by isConsistent, so a view whose children were never built
     * is not consistent.
     */
    private boolean built;

    protected void initializeBase() {
        initComponent();
    }

    /**
     * Records the padLayout hook's answer, which is false unless a subclass overrides
     * usesPadLayout.
     */
    protected void installDefaults() {
        put("padLayout", usesPadLayout());
    }

    protected void buildChildren() {
        built = true;
    }

    @Override
    public boolean isConsistent() {
        return super.isConsistent() && built;
    }

    public void setBaseColor(Object color) {
        put("baseColor", color);
    }

    public PadStyles getStyles() {
        return PadStyles.DEFAULT;
    }

    public Object getLabelSource() {
        return titleTarget();
    }

    public PadSlot getSlot() {
        return slot;
    }

    /**
     * Assigning the same slot again does nothing. Otherwise the old slot is detached before the
     * field changes and the new one attached afterwards, and a null on either side skips that
     * hook.
     */
    public void setSlot(PadSlot newSlot) {
        if (slot == newSlot) {
            return;
        }
        if (slot != null) {
            onSlotDetached(slot);
        }
        slot = newSlot;
        if (newSlot != null) {
            onSlotAttached(newSlot);
        }
    }

    public PadChain getChain() {
        return chain;
    }

    /**
     * Follows the same rules as setSlot. Attaching a chain also refreshes the header and footer
     * settings through onChainAttached.
     */
    public void setChain(PadChain newChain) {
        if (chain == newChain) {
            return;
        }
        if (chain != null) {
            onChainDetached(chain);
        }
        chain = newChain;
        if (newChain != null) {
            onChainAttached(newChain);
        }
    }

    /**
     * Exposes the current chain, possibly null, to expressions under the name "drum_device_chain".
     */
    @Override
    protected void populateEvaluationContext(com.drarovan.ramona.expression.eval.EvaluationContext context) {
        super.populateEvaluationContext(context);
        context.define("drum_device_chain", chain);
    }

    protected boolean usesPadLayout() {
        return false;
    }

    protected void onSlotAttached(PadSlot attached) {
    }

    protected void onSlotDetached(PadSlot detached) {
    }

    /**
     * Reads the header and footer hooks when a chain attaches, so overriding them only affects
     * chains attached afterwards.
     */
    protected void onChainAttached(PadChain attached) {
        put("header", showsChainHeader());
        put("footer", showsChainFooter());
    }

    protected void onChainDetached(PadChain detached) {
    }

    protected boolean showsChainHeader() {
        return true;
    }

    protected boolean showsChainFooter() {
        return true;
    }

    public void setTitle(String title) {
        titleTarget().set(title);
    }

    public Prop titleTarget() {
        return prop("title");
    }

    public Prop subtitleTarget() {
        return prop("subtitle");
    }

    /**
     * Unbinding clears the target by setting it to null.
     */
    public void unbind(Prop target) {
        target.set(null);
    }

    public void setMuteHighlight(boolean on) {
        put("muteHighlight", on);
    }

    public void setSoloHighlight(boolean on) {
        put("soloHighlight", on);
    }

    public void setInBank(boolean inBank) {
        put("inBank", inBank);
    }

    public DragHandler createDragHandler(double x, double y, KeyModifiers modifiers, DoubleRectangle rect, int z) {
        return null;
    }

    protected MouseAction getClickAction(double x, double y, KeyModifiers modifiers) {
        return null;
    }

    /**
     * A click action is looked up only when the view is shown enabled, and at position (0, 0) with
     * no modifiers. If there is none, the inherited click runs, and otherwise the action is
     * performed with a null event and the click counts as handled.
     */
    @Override
    public boolean click() {
        MouseAction action = isShownEnabled() ? getClickAction(0, 0, null) : null;
        if (action == null) {
            return super.click();
        }
        action.perform(null);
        return true;
    }

    public PressTarget getPressTarget(double x, double y, MouseEvent event) {
        return null;
    }

    protected void buildContextMenu(ContextMenu menu, double x, double y, KeyModifiers modifiers) {
    }

    /**
     * A context menu is offered only while a slot is attached.
     */
    @Override
    protected boolean hasContextMenu() {
        return slot != null;
    }

    /**
     * Builds the menu at position (0, 0) with no modifiers, ignoring the event.
     */
    @Override
    protected void fillContextMenu(ContextMenu menu, MenuEvent event) {
        buildContextMenu(menu, 0, 0, null);
    }

    protected void onHoverChanged(boolean hovered) {
        this.hovered = hovered;
    }

    protected void onFocusChanged(boolean focused) {
        this.focused = focused;
    }

    protected void onPressedChanged(boolean pressed) {
        this.pressed = pressed;
    }

    protected void onSelectedChanged(boolean selected) {
        this.selected = selected;
    }

    protected void onColorChanged(Color color) {
        customColor = color;
    }

    public boolean isHovered() {
        return hovered;
    }

    public boolean isFocused() {
        return focused;
    }

    public boolean isSelected() {
        return selected;
    }

    protected boolean paintsDecorations() {
        return false;
    }

    protected void paint(com.drarovan.graphics.Graphics g) {
    }

    /**
     * The search starts at the parent, so the view itself is never returned even if it matches,
     * and null means no ancestor is of the type.
     */
    public Object findAncestor(Class type) {
        for (Component c = getParent(); c != null; c = c.getParent()) {
            if (type.isInstance(c)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Paints into a fresh recorder each time and publishes only its resulting fill, so the base
     * paint, which draws nothing, leaves whatever fill the recorder starts with.
     */
    public void repaint() {
        FillRecorder surface = new FillRecorder();
        paint(surface);
        setShownValue(surface.getFill());
    }

    /**
     * Both size queries report zero here.
     */
    public double getWidth() {
        return 0;
    }

    public double getHeight() {
        return 0;
    }
}
