/*
 * Inspector panel that builds its content from the active node of the context's activation host.
 * It starts with a title bar bound to the active object. For a NitroNode it adds a section of
 * widget-creation buttons, one editor per inport and a read-only attribute list; a
 * CompilableNitroNode also gets editable properties and compile controls. Instances come from
 * create, which runs setup, afterSetup and postConstruct in that order before asserting validity.
 * Editors write user changes straight back, either through inport.setValue or through the property
 * value objects they were built on.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.NodeReference;

public class NitroPropertiesEditor extends InspectorPanel implements PropertiesInspector {

    /**
     * One throttle object shared by every editor built in buildCompileOptions; the inport editors
     * use Throttles.standard instead.
     */
    private Pixels throttle = new Pixels(50L);


    /**
     * postConstruct runs only after initWith has finished setup and afterSetup, and the validity
     * check runs last, so a panel returned from here has passed all three steps when assertions
     * are enabled.
     */
    public static NitroPropertiesEditor create(InspectorHost host, boolean regular, NodeReference nodeRef) {
        final NitroPropertiesEditor impl = new NitroPropertiesEditor();
        impl.initWith(host, regular, nodeRef);
        impl.postConstruct();
        assert Checks.isValid(impl.isValid());
        return impl;
    }

    protected NitroPropertiesEditor() {
    }

    protected final void initWith(InspectorHost host, boolean regular, NodeReference nodeRef) {
        super.setup(host, regular, nodeRef);
        afterSetup();
    }

    /**
     * The active node is cast to NitroNode, so any other node type throws ClassCastException. With
     * no active node, no section is built, and the title bar goes into content only after the
     * section calls.
     */
    @Override
    protected void buildContent(Box content) {
        super.buildContent(content);
        final TitleBar panel = TitleBar.create();
        panel.setStyle(Defaults.get());
        final ActivationHost selection = context().activationHost();
        panel.setSubject((Selectable) selection.activeObject());
        bindTitle(panel.titleLabel(), selection.title());
        final NitroNode node = (NitroNode) selection.activeNode();
        if (node != null) {
            addSection(content, buildWidgetHeader(node));
            addSection(content, buildInports(node));
            addSection(content, buildAttributes(node));
            if (node instanceof CompilableNitroNode) {
                addSection(content, buildCompileOptions((CompilableNitroNode) node));
            }
        }
        content.add(panel);
    }

    private Component buildCompileOptions(final CompilableNitroNode node) {
        final Box container = Box.column(3);
        container.add(TextLabel.heading("Nitro Properties"));
        final ItemList<NitroProperty> propertiesList = ItemList.create();
        // Builds one row per property according to its runtime class; a property of any other
        // class yields an empty row rather than an error.
        propertiesList.setItemFactory(p -> {
            Box container1 = Box.row(3);
            if (p instanceof LongProperty) {
                container1.add(Overlay.wrap(LabelElement.create(p.getLabel()), true, false));
                LongProperty pi = (LongProperty) p;
                NumberField intEditor = NumberField.forValue((NumberValue) pi.value());
                // A bound on one side still makes the field bounded, with the open side set to the
                // type's extreme: min 0 and no max gives 0 to Long.MAX_VALUE.
                if (pi.hasMin() || pi.hasMax()) {
                    intEditor.setBounded(true);
                    intEditor.setMin(pi.hasMin() ? pi.min() : Long.MIN_VALUE);
                    intEditor.setMax(pi.hasMax() ? pi.max() : Long.MAX_VALUE);
                } else {
                    intEditor.setBounded(false);
                }
                intEditor.setThrottle(throttle);
                container1.add(intEditor);
            } else if (p instanceof BooleanProperty) {
                // Boolean properties get no separate label; the label goes into the toggle itself.
                container1.add(NotificationBuilder.create(p.getLabel(), ((BooleanProperty) p).value()));
            } else if (p instanceof DoubleProperty) {
                container1.add(Overlay.wrap(LabelElement.create(p.getLabel()), true, false));
                DoubleProperty pi = (DoubleProperty) p;
                NumberField intEditor = NumberField.forValue((NumberValue) pi.value());
                if (pi.hasMin() || pi.hasMax()) {
                    intEditor.setBounded(true);
                    // -Double.MAX_VALUE is the lowest finite double, whereas Double.MIN_VALUE is
                    // the smallest positive value and would cut off negatives.
                    intEditor.setMin(pi.hasMin() ? pi.min() : -Double.MAX_VALUE);
                    intEditor.setMax(pi.hasMax() ? pi.max() : Double.MAX_VALUE);
                } else {
                    intEditor.setBounded(false);
                }
                intEditor.setThrottle(throttle);
                container1.add(intEditor);
            } else if (p instanceof ChoiceProperty) {
                container1.add(Overlay.wrap(LabelElement.create(p.getLabel()), true, false));
                ChoiceProperty si = (ChoiceProperty) p;
                ChoiceField stringifiedInt = ChoiceField.forValue(si.value(), si.choices());
                stringifiedInt.setThrottle(throttle);
                container1.add(stringifiedInt);
            }
            return container1;
        });
        propertiesList.setItems(node.properties());
        container.add(propertiesList);
        container.add(TextLabel.heading("Nitro Compile Options"));
        container.add(NotificationBuilder.create("Force Debug", node.forceDebug()));
        container.add(NotificationBuilder.create("Force Assert", node.forceAssert()));
        // The button calls node.compile directly each time it is pressed.
        container.add(ButtonWidget.create("Compile", node::compile));
        return container;
    }

    private Component buildWidgetHeader(final NitroNode node) {
        FlowPanel floatPanel = FlowPanel.create();
        floatPanel.setColumns(3);
        floatPanel.setSpacing(3);
        // One NodeWidgetButton per widget the node reports, laid out in three columns.
        node.forEachWidget(n -> floatPanel.add(NodeWidgetButton.create(n)));
        Box panel = createSection();
        panel.add(sectionTitle("Create widget"));
        panel.add(floatPanel);
        return Overlay.wrap(panel, true, false);
    }

    private Component buildInports(final NitroNode node) {
        final Box inportContainer = Box.column(3);
        InportList<Inport> inports = node.inports();
        // Inports are paired with their types by position: the third inport in items() gets
        // inportType(2), so both must keep the same order.
        int count = 0;
        for (Inport inport : inports.items()) {
            InportType value = node.inportType(count++);
            LabelElement valueName = LabelElement.aligned(value.getName(), Alignment.RIGHT);
            Box entry = Box.of(3, Overlay.wrap(valueName, true, false), buildValueEditor(value, inport));
            entry.setWeight(0.5f);
            inportContainer.add(entry);
        }
        Box inportsPart = createSection();
        inportsPart.add(sectionTitle("Inports"));
        inportsPart.add(inportContainer);
        return Overlay.wrap(inportsPart, true, false);
    }

    private Component buildAttributes(NitroNode node) {
        final Box attributeContainer = Box.column(3);
        // Only AttributeValue entries get a value label; a null value is shown as the text null,
        // and other entries show their name alone.
        node.forEachAttribute(false, (s, o) -> {
            LabelElement name = LabelElement.create(s);
            name.setAlignment(Alignment.LEFT);
            Box item = Box.of(3, name);
            if (o instanceof AttributeValue) {
                final AttributeValue observable = (AttributeValue) o;
                LabelElement value = LabelElement.create(observable.getValue() != null ? observable.getValue().toString() : "null");
                value.setAlignment(Alignment.MIDDLE);
                item.add(value);
            }
            attributeContainer.add(item);
        });
        return Overlay.wrap(attributeContainer, true, false);
    }

    private Component buildValueEditor(InportType value, Inport inport) {
        // A connected inport is shown as a framed label with the source node's name, and the
        // inport description as its tooltip.
        NitroNode valueType = inport.connectedNode();
        if (valueType != null) {
            final LabelElement typeLabel = LabelElement.emphasized(valueType.displayName());
            final ContentFrame frame = ContentFrame.around(typeLabel, 3, 3, 1, 1);
            typeLabel.setAlignment(Alignment.MIDDLE);
            typeLabel.setTooltip(value.getDescription());
            frame.setFilled(true);
            frame.setBackground((Paint) style().frameBackground());
            return frame;
        } else {
            if (value instanceof FloatInportType) {
                final FloatRange floatRange = ((FloatInportType) value).range();
                if (floatRange != null) {
                    NumberField floatParamField = NumberField.create();
                    // Min and max are converted with RangeMapping.toNormalized, using the range's
                    // skew and unit, before being set.
                    floatParamField.setMin(RangeMapping.toNormalized(floatRange.min(), floatRange.skew(), floatRange.unit()));
                    floatParamField.setMax(RangeMapping.toNormalized(floatRange.max(), floatRange.skew(), floatRange.unit()));
                    floatParamField.setFormatter(new FloatRangeFormatter(floatRange));
                    floatParamField.setTextStyle(appearance().textStyles().valueStyle());
                    floatParamField.setThrottle(Throttles.standard());
                    floatParamField.setValue(inport.value());
                    floatParamField.onChange(newValue -> inport.setValue(newValue.doubleValue()));
                    return floatParamField;
                }
            } else if (value instanceof IntInportType) {
                final IntRange intRange = ((IntInportType) value).range();
                if (intRange != null) {
                    NumberField intParamField = NumberField.create();
                    intParamField.setMin(intRange.min());
                    intParamField.setMax(intRange.max());
                    // The field is marked integral, and changes are written back through intValue,
                    // so any fraction is dropped.
                    intParamField.setIntegral(true);
                    intParamField.setFormatter(new IntRangeFormatter(intRange));
                    intParamField.setTextStyle(appearance().textStyles().valueStyle());
                    intParamField.setThrottle(Throttles.standard());
                    intParamField.setValue(inport.value());
                    intParamField.onChange(newValue -> inport.setValue(newValue.intValue()));
                    return intParamField;
                }
            } else if (value instanceof BooleanInportType) {
                ButtonBuilder enableButton = ButtonBuilder.create("");
                // The inport stores booleans as doubles: any non-zero value shows as checked, and
                // toggling writes 1.0 or 0.0.
                enableButton.setChecked(inport.value() != 0.0);
                enableButton.onToggle(newValue -> inport.setValue(newValue ? 1.0 : 0.0));
                return enableButton;
            } else if (value instanceof ChoiceInportType) {
                final ChoiceList stringifiedIntRange = ((ChoiceInportType) value).choices();
                if (stringifiedIntRange != null) {
                    ChoiceField stringifiedIntValueInput = ChoiceField.create();
                    stringifiedIntValueInput.setThrottle(Throttles.standard());
                    stringifiedIntValueInput.setItems(stringifiedIntRange.items());
                    // The stored double is rounded to pick the item: 2.4 gives idx 2 and selects
                    // the first item whose value is 2, and if none matches, nothing is selected.
                    // idx is a separate local so that the filter lambda can capture it.
                    int idx = (int) Math.round(inport.value());
                    stringifiedIntRange.items().stream()
                            .filter(v -> v.value() == idx)
                            .findFirst()
                            .ifPresent(stringifiedIntValueInput::select);
                    stringifiedIntValueInput.onSelect(i -> inport.setValue(((ChoiceItem) i).value()));
                    return stringifiedIntValueInput;
                }
            }
        }
        // Fallback for an unconnected inport whose type is unmatched or whose range or choice list
        // is null: a faded frame reading none.
        final TextLabel typeLabel = TextLabel.note("none");
        typeLabel.setOpacity(0.5f);
        final ContentFrame frame = ContentFrame.around(typeLabel, 3, 3, 1, 1);
        frame.setFilled(true);
        return frame;
    }
}
