/*
 * Builds a device settings panel whose contents follow the focused selection item. A dynamic box
 * is bound to that item and built by buildPanel. Each build lays out a header block, details text,
 * parameter rows and a sorted list of control variables. The header block has a name, preview and
 * help button when the item has a component descriptor, then a color chooser, name field and
 * enable checkbox. Rows are tied to live values through bindProperty, so label color, highlight
 * and active state track the model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.drarovan.flt.document.core.iface.DocumentAccess;

public class DeviceParamPanel extends PanelBase implements DeviceView {

	/**
	 * initialize must run before finishInit, and the assert checks that the panel then reports
	 * itself initialized.
	 */
	public static DeviceParamPanel create(DeviceInstance lcmp, boolean emb,
			DocumentAccess access) {
		final DeviceParamPanel panel = new DeviceParamPanel();
		panel.initialize(lcmp, emb, access);
		panel.finishInit();
		assert Checks.check(panel.isInitialized());
		return panel;
	}

	protected DeviceParamPanel() {
		super();
	}

	protected final void initialize(DeviceInstance lcmp, boolean emb,
			DocumentAccess access) {
		super.initializePanel(lcmp, emb, access);
		createContents();
	}

	@Override
	protected void populate(LayoutBox panel) {
		super.populate(panel);

		DynamicBox dyn = DynamicBox.newInstance();
		panel.add(dyn);
		// buildPanel receives the box's source value, which is bound to the focused selection
		// item.
		dyn.setBuilder(this::buildPanel);
		bindProperty(dyn.sourceProperty(),
				Selection.get().focusedItem());

	}

	private UiComponent buildPanel(Object o) {

		DeviceDescriptor desc = (DeviceDescriptor)o;
		if (desc == null) {
			return null;
		}

		// The descriptor comes from the focus but the device is always the panel's own, so the
		// color, name and enable controls edit getDevice() whatever item is focused.
		final DeviceInstance lcmp = getDevice();
		final ComponentDescriptor cmpDesc = desc.getComponent();

		LayoutBox panel = createRootBox();

		// add a preview image.
		final LayoutBox previewLabel = LayoutBox.create(3);

		// Without a component descriptor, the name, preview, help button, details and control
		// variable list are skipped, but the color, name and enable controls still appear.
		if (cmpDesc != null) {

			final TextLabel nameLbl = TextLabel
					.withText(cmpDesc.getName() + " (" + cmpDesc.getVersion() + ")");
			nameLbl.setTextAlignment(TextAlignment.RIGHT);
			previewLabel.add(Padding.around(nameLbl, 3, 3, 3, 0));

			final ImageView preview = ImageView.of(DeviceResources.previewImage(desc));
			preview.configure(getStyle().imageFrame());
			preview.configure(getContext().getDisplay().getScale());
			previewLabel.add(Padding.around(preview, 3, 3, 0, 3));

			final Button helpButton = Button.withTitle("Show Help");
			helpButton.setAction(() -> showHelp(desc));
			previewLabel.add(helpButton);
		}

		// add a color chooser

		final EnumSet possibleColors = EnumSet.of(PaletteColor.RED, PaletteColor.ORANGE,
				PaletteColor.YELLOW, PaletteColor.LIME, PaletteColor.GREEN, PaletteColor.MINT,
				PaletteColor.TURQUOISE, PaletteColor.BLUE,
				PaletteColor.PURPLE, PaletteColor.WHITE);
		// Only the ten listed palette colors are offered, each shown through the style's color
		// mapper.
		final UiComponent colChooser = ColorChoosers.create(
				lcmp.getAppearance().colorProperty(), possibleColors.toArray(),
				ColorChoosers.colorMapper(getStyle()));
		colChooser.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
		previewLabel.add(colChooser);
		previewLabel.setSpacing(7);

		// add a naming field
		final TextField nameEdit = createNameField(lcmp.nameProperty());
		nameEdit.setMode(ButtonMode.TEXT_FIELD);
		nameEdit.setEditable(true);
		nameEdit.setPlaceholder("User-defined name");
		previewLabel.add(nameEdit);

		// device enabled dyn
		final CheckBox deviceEnabled = CheckBox.forValue((BooleanValue)lcmp.getEnablement().value());
		deviceEnabled.setMode(ButtonMode.CHECK_BOX);
		// The checkbox edits the enablement value directly and is enabled only while the
		// enablement's available property is true.
		bindProperty(deviceEnabled.enabledProperty(), lcmp.getEnablement().availableProperty());
		previewLabel.add(deviceEnabled);

		addRows(panel, previewLabel);

		// add the details.
		if (cmpDesc != null) {
			final DetailsText details = cmpDesc.getDetails();
			if (details != null) {
				final UiComponent detailsLbl = DetailsViews.create(details);
				panel.add(detailsLbl);
			}
		}

		// add the parameters panel
		panel.add(buildItemsPanel(desc));

		final LayoutBox items = LayoutBox.create(1);
		if (cmpDesc != null) {

			final List ccs = new ArrayList();
			for (final Object el : cmpDesc.getElements()) {
				// Only ControlVariable elements are collected here; buildItemsPanel filters them
				// out, so each variable appears in one place.
				if (el instanceof ControlVariable) {
					ccs.add((ControlVariable)el);
				}
			}

			// sort by name, ignoring case
			ccs.sort((Comparator<ControlVariable>) (first, second) -> first.getName()
					.compareToIgnoreCase(second.getName()));

			// After the case-insensitive sort, 'alpha' comes before 'Beta', which a plain
			// compareTo would reverse.
			for (final ControlVariable cc : (List<ControlVariable>) ccs) {
				final UiComponent citm = ControlRows.create(cc,
						cmpDesc.getScope());
				items.add(citm);
			}
		}

		items.setBackground((Fill)getStyle().listBackground());
		items.setSpacing(3);
		panel.add(items);

		return panel;
	}

	private void showHelp(DeviceDescriptor desc) {
		DeviceResources.helpPage(desc).open(this);
	}

	private UiComponent buildItemsPanel(DeviceDescriptor desc) {
		LayoutBox param = LayoutBox.create();

		final ComponentDescriptor cmpDesc = desc.getComponent();
		if (cmpDesc != null) {

			// Property and parameter rows share one map keyed by name, so a parameter key equal to
			// a property name replaces that row. The entries are then sorted by key, which alone
			// sets the final order.
			Map<String, UiComponent> entryMap = new HashMap<>();
			cmpDesc.elementsOfType(PropertyEntry.class)
					.sorted(Comparator.comparing(r -> r.getName()))
					.forEach(r -> entryMap.put(r.getName(), buildPropRow(r)));

			cmpDesc.elementsOfType(ParamReference.class)
					.sorted(Comparator.comparing(r -> r.getKey()))
					.forEach(r -> entryMap.put(r.getKey(), buildParamRow(r)));

			entryMap
					.entrySet().stream().sorted(Comparator.comparing(e -> e.getKey()))
					.forEach(e -> {
						// buildParamRow returns null for a parameter with no value or unknown key.
						// Such an entry still takes its map slot, possibly replacing a property
						// row, and is dropped here.
						if (e.getValue() != null) {
							param.add(e.getValue());
						}
					});

			// Plain variables come after the sorted entries, in name order, without
			// ControlVariable elements, which buildPanel lists separately.
			cmpDesc.elementsOfType(Variable.class)
					.sorted(Comparator.comparing(r -> r.getName()))
					.filter(r -> r instanceof ControlVariable == false)
					.forEach(r -> param.add(buildVarRow(r)));

		}

		final Padding border = Padding.uniform(param, 7);
		border.setBackground((Fill)getStyle().panelBackground());
		border.setLayoutData(Defaults.layoutData());
		return border;
	}

	private UiComponent buildParamRow(ParamReference rs) {
		if (rs.getValue() == null) {
			return null;
		}

		// A key without a ParamKey entry gives no row; the entry supplies the label text and
		// palette color.
		final ParamKey lix = ParamKey.lookup(rs.getKey());
		if (lix == null) {
			return null;
		}

		final Label lbl = Label.create(lix.getLabel());
		lbl.setAlignment(com.drarovan.base.geom.Alignment.LEFT);

		final PaletteColor col = lix.getColor();
		final Function colSrc = ColorChoosers.colorMapper(getStyle());
		// The mapped style color is used both for the label text and as the cell's accent.
		final ColorValue columnColor = (ColorValue)colSrc.apply(col);
		lbl.setTextColor((Fill)columnColor);

		final UiComponent cell = buildRefCell(rs, columnColor);

		// highlight the label and activate the cell from the boolean state of the value.
		final BooleanValue boolVal = resolveColorSource(rs);
		if (boolVal != null) {
			bindProperty(lbl.highlightedProperty(), boolVal);
			bindProperty(cell.activeProperty(), boolVal);
		}

		final UiComponent c = LayoutBox.of(2, Layouts.fill(lbl, true, false),
				cell);
		return c;
	}

	/**
	 * Parameters are read as booleans as they stand, and numbers count as true only when strictly
	 * positive, so 0.0 is false and 0.5 true. Any other type gives null, which leaves highlight
	 * and active state unbound.
	 */
	private BooleanValue resolveColorSource(ParamReference rs) {
		final ParameterValue pval = rs.getValue();
		if (pval instanceof BooleanParameter) {
			return ((BooleanParameter)pval).asBooleanValue();
		} else if (pval instanceof NumericParameter) {
			final com.drarovan.ramona.core.DoubleSource crm = ((NumericParameter)pval).numericSource();
			final ThresholdValue boolVal = new ThresholdValue(crm,
					(Function<Double, Boolean>) (Double b) -> b > 0.0);
			return boolVal;
		}
		return null;
	}

	private UiComponent buildPropRow(PropertyEntry bind) {

		Label lbl = Label.create(bind.getName());
		lbl.setAlignment(com.drarovan.base.geom.Alignment.LEFT);

		ColorSource labelSrc = createLabelSource(bind.colorSource());
		bindProperty(lbl.textColorProperty(), labelSrc);

		// The value cell is built by ValueLabelBuilder from the value source, using the same
		// mapped color source as the label.
		final DynamicBox dyn = DynamicBox.newInstance();
		dyn.setBuilder(new ValueLabelBuilder(this, labelSrc));
		final ValueSetFlag dvi = new ValueSetFlag(bind.valueSource());
		bindProperty(lbl.highlightedProperty(), dvi);
		bindProperty(dyn.sourceProperty(), bind.valueSource());

		final UiComponent rowComponent = LayoutBox.of(2, Layouts.fill(lbl, true, false), dyn);
		bindProperty(rowComponent.activeProperty(), bind.activeSource());
		return rowComponent;
	}

	/**
	 * Turns a palette color source into one that yields style colors through the style's mapper;
	 * property and variable rows both use it.
	 */
	private ColorSource createLabelSource(final com.drarovan.ramona.core.PaletteColorSource colSrc) {
		final Function etotes = ColorChoosers.colorMapper(getStyle());
		final ColorSource labelSrc = new MappedColorSource(colSrc, etotes);
		return labelSrc;
	}

	private UiComponent buildVarRow(Variable var) {

		Label lbl = Label.create(var.getName());
		lbl.setAlignment(com.drarovan.base.geom.Alignment.RIGHT);

		final ColorSource labelSrc = createLabelSource(var.colorSource());
		bindProperty(lbl.textColorProperty(), labelSrc);

		final UiComponent cell = buildParamCell(var, labelSrc);

		final UiComponent c = LayoutBox.of(2, lbl, cell);
		bindProperty(c.activeProperty(), var.activeSource());

		return c;
	}

	/**
	 * Follows the first cell's parameter to its first binding, then looks up that binding's cell
	 * name on its target. A missing cell, binding or target, or a result that is not a ParamCell,
	 * gives null.
	 */
	private ParamCell findBoundParam(Variable var) {

		if (var.getCellCount() < 1) {
			// no cells
			return null;
		}

		// get the first one.
		final Cell first = var.getCell(0);
		if (first instanceof ParamCell == false) {
			return null;
		}

		// get the first binding of the param
		final Binding firstIsect = first.getParameter()
				.getBindings().bindingAt(0);
		if (firstIsect == null) {
			return null;
		}

		// get the cell by its name
		final Element target = firstIsect.getTarget();
		if (target == null) {
			return null;
		}
		final Cell targetCell = target
				.findCell(firstIsect.getCellName());

		if (targetCell instanceof ParamCell) {
			return (ParamCell)targetCell;
		}

		return null;
	}

	private UiComponent buildParamCell(Variable var, ColorSource labelSrc) {

		final ParamCell paramCell = findBoundParam(var);

		if (paramCell != null) {
			final ParamControl aParam = ParamControl.forCell(paramCell);
			bindProperty(aParam.colorProperty(), labelSrc);
			aParam.setMode(ButtonMode.PARAMETER);
			aParam.setLayoutData(Defaults.layoutData());
			return aParam;
		}

		// A variable with no resolvable parameter cell shows a plain '?' label.
		return Label.createPlain("?");

	}

	private UiComponent buildRefCell(ParamReference ref, final ColorValue paramHint) {

		final Cell refCell = ref.getCell();

		if (refCell instanceof ParamCell == false) {
			return Label.createPlain("?");

		}

		ParamCell rscCell = (ParamCell)refCell;
		final ParamControl aParam = ParamControl.forCell(rscCell);
		// Variable cells bind their color to a live source, while reference cells get a fixed
		// accent from the ParamKey color.
		aParam.setAccentColor((Fill)paramHint);
		aParam.setMode(ButtonMode.PARAMETER);
		aParam.setLayoutData(Defaults.layoutData());
		return aParam;

	}

}
