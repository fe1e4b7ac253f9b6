/*
 * Builds a property view of a mapping source: plain rows for title, category, mode and channel,
 * captioned rows for the input and output ports, then two list widgets whose items are bound to
 * the source's ranges and mappings. Each range becomes an inline pair of start and end value
 * widgets, and each mapping becomes an inline row of text widgets for its value, or for its from
 * and to values, each showing the value's display name.
 */
package unnamed;

/**
 * Creates the view of a device mapping: its properties, value ranges and mappings.
 */
public class DeviceMappingBuilder extends AbstractPropertyView implements MappingView {
    /**
     * Callers go through this factory because setup needs initialize, which sets the context and
     * then calls finishSetup, followed by postCreate; assertions then check that the view reports
     * itself initialized.
     */
    public static DeviceMappingBuilder create(final MappingSource context)
    {
        final DeviceMappingBuilder handler = new DeviceMappingBuilder();
        handler.initialize(context);
        handler.postCreate();
        assert ViewChecks.check(handler.isInitialized());
        return handler;
    }

    protected DeviceMappingBuilder() {
    }

    protected final void initialize(final MappingSource context)
    {
        super.initializeContext(context);
        finishSetup();
    }

    @Override
    protected void populate(WidgetList attributeList)
    {
        final MappingSource cxt = getContext();
        addRow(attributeList, cxt.getTitle());
        addRow(attributeList, cxt.getCategory());
        addRow(attributeList, cxt.getMode());
        addRow(attributeList, cxt.getChannel());
        // The port rows carry an explicit caption built from the port name, unlike the rows above.
        attributeList.add(createRow(cxt.getInputPort(), Captions.of(cxt.getInputPortName())));
        attributeList.add(createRow(cxt.getOutputPort(), Captions.of(cxt.getOutputPortName())));

        {
        final ListWidget composite = ListWidget.create();
        composite.setItemFactory(given -> {
            return buildRangeControl((ValueRange) given);
        });
        // The items come from the source's ranges through bindItems, and the factory set above
        // turns each one into a control.
        bindItems(composite.getItems(), cxt.getRanges());
        attributeList.add( composite);
        }
        
        {
        final ListWidget composite = ListWidget.create();
        composite.setItemFactory(given -> {
            return buildMappingControl((Mapping) given);
        });
        bindItems(composite.getItems(), cxt.getMappings());
        attributeList.add(composite);
        }
    }

    private Widget buildRangeControl(final ValueRange value) {
        // A null item yields no widget rather than an empty row.
        if (value == null) return null;
        final WidgetList rangeList = WidgetList.create();
        {
            final ItemWidget startControl = ItemWidget.create();
            rangeList.add(startControl);
            startControl.setItemFactory(given -> {
                return buildValueControl((MappedValue) given);
            });
            startControl.setItem(value.getStart());
        }

        {
            final ItemWidget endControl = ItemWidget.create();
            rangeList.add(endControl);
            endControl.setItemFactory(given -> {
                return buildValueControl((MappedValue) given);
            });
            endControl.setItem(value.getEnd());
        }
        rangeList.setInline(true);
        return rangeList;
    }


    private Widget buildValueControl(final MappedValue value) {
        return TextWidgets.create((DisplayName) value.getDisplayName());
    }
    
    private Widget buildMappingControl(final Mapping value) {
        if (value == null) return null;
        final WidgetList mappingList = WidgetList.create();
            // The checks are independent ifs, so a mapping that matches several types gets the
            // controls of each, and one that matches none yields an empty inline list.
            if (value instanceof DirectMapping) {
                final DirectMapping mapping = (DirectMapping) value;
                mappingList.add(buildValueControl(mapping.getValue()));
            }
            if (value instanceof ScaledMapping) {
                final ScaledMapping mapping = (ScaledMapping) value;
                mappingList.add(buildValueControl(mapping.getValue()));
            }
            if (value instanceof RangeMapping) {
                final RangeMapping mapping = (RangeMapping) value;
                mappingList.add(buildValueControl( mapping.getFrom()));
                mappingList.add(buildValueControl( mapping.getTo()));
            }
        mappingList.setInline(true);
        return mappingList;
    }

}
