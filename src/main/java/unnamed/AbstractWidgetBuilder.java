/*
 * Node that builds widget layouts. buildWidget stores the model and listener in settings, creates
 * a container, lets onBuild fill it and then sets it as content. getBindingTarget prefers the
 * stored model over the inherited one. Helpers create labelled rows with tooltips, paired rows,
 * range and value sliders, bound button groups and icons.
 */
package unnamed;

public class AbstractWidgetBuilder extends AbstractNode {
    /**
     * Looked up from the default theme each time a builder is constructed.
     */
    protected Style secondaryStyle = Theme.getDefault().get("secondary");

    protected void buildWidget(BindingTarget model, boolean active, Object listener) {
        // Stored before the layout is built, so onBuild and getBindingTarget can already see the
        // model.
        settings.put("model", model);
        settings.put("listener", listener);
        Layout layout = createContainer();
        // The enabled state is set before onBuild runs, so subclass code sees it when filling the
        // layout.
        layout.setEnabled(active);
        onBuild(layout);
        setContent(layout);
    }

    protected void onBuild(Layout layout) {
    }

    @Override
    public BindingTarget getBindingTarget() {
        // Falls back to the inherited binding target when no model is stored or the stored value
        // is not a BindingTarget.
        return settings.get("model") instanceof BindingTarget model ? model : super.getBindingTarget();
    }

    public String getId() {
        // Has the form SimpleClassName@hex identity hash, so builders of the same class usually
        // get different ids.
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    protected Style getDefaultStyle() {
        return style();
    }

    protected Layout createContainer() {
        return Layout.create();
    }

    protected void addWidgets(Layout layout, Component[] widgets) {
        for (Component widget : widgets) {
            layout.add(widget);
        }
    }

    protected void addToContainer(Layout container, Component widget) {
        container.add(widget);
    }

    protected Component createTooltipWidget(String label, String tooltip, Component content) {
        Layout row = Layout.create();
        row.add(Labels.text(label));
        row.add(content);
        row.setTooltip(tooltip);
        return row;
    }

    protected Layout createPairRow(Layout first, Layout second) {
        Layout row = Layout.create();
        row.add(first);
        row.add(second);
        return row;
    }

    protected SliderWidget createRangeSlider(Range range) {
        // Passing true marks a range slider, while createValueSlider passes false. This overload
        // has no enabler.
        return new SliderWidget(range, true, null);
    }

    protected SliderWidget createRangeSlider(Range range, LoopModeValue enabler) {
        return new SliderWidget(range, true, enabler);
    }

    protected SliderWidget createValueSlider(Range range) {
        return new SliderWidget(range, false, null);
    }

    protected ButtonBuilder createPropertyGroup(Object label, Object property) {
        ButtonBuilder group = ButtonBuilder.create();
        group.setLabel(label);
        bind(group.valueProperty(), property);
        return group;
    }

    protected Component createIconWidget(Object source, java.util.function.Function<Object, Object> iconFor) {
        Object icon = iconFor.apply(Component.valueOf(source));
        // Anything iconFor returns that is not a Component, including null, is replaced by an
        // empty IconLabel.
        return icon instanceof Component c ? c : new IconLabel();
    }

    public static AbstractWidgetBuilder createValueWidget(Object... parts) {
        return new AbstractWidgetBuilder().with(parts);
    }
}
