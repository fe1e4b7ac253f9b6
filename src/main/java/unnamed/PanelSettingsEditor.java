/*
 * Edits a PanelList in a dialog. A toolbar holds a panel selector and buttons to add, duplicate
 * and delete panels. Below it, an ItemBuilder shows a row for the selected panel, produced by a
 * row factory. create runs initialize and then postInit. The first panel is selected at start if
 * the list is not empty. Each row gathers name, width and height fields, fixed-dimension toggles,
 * the title, grid and toggle options, and a framed preview. The toolbar actions change the list
 * and then move the selection.
 */
package unnamed;

import com.drarovan.ramona.core.ValueProperty;

public class PanelSettingsEditor extends DialogEditorBase implements PanelEditorHost
{
    public static PanelSettingsEditor create(final PanelList panels)
    {
        final PanelSettingsEditor editor = new PanelSettingsEditor();
        editor.initialize(panels);
        editor.postInit();
        assert Checks.verify(editor.isValid());
        return editor;
    }

    protected PanelSettingsEditor()
    {
    }

    protected final void initialize(final PanelList panels)
    {
        super.initEditor();
        setModel(panels);
        // With an empty list, nothing is selected initially.
        if (panels.size() > 0)
        {
            select(panels.get(0));
        }
        final Component toolbar = createToolbar(panels);
        final ItemBuilder builder = ItemBuilder.create();
        // The factory captures the list, so every row is built against the same model.
        builder.setRowFactory(owner -> createRow((PanelOwner) owner, panels));
        // Ties the builder's shown item to the current selection, so the row follows the selector.
        bind(builder.itemProperty(), selectedItem());
        setTextStyle((PanelTextStyle) getTextStyles().primary());
        // The stack puts the toolbar above the row area.
        setBody(Flow.stack(3, new Component[] {toolbar, builder}));
    }

    private Component createHeader(final ValueProperty header)
    {
        // The cast requires the property to be a NumericValue. The field shows 3 to 4 unsigned
        // digits in the small font.
        final ValueBox field = HeaderSpec.create((NumericValue) header);
        field.setMinDigits(3);
        field.setMaxDigits(4);
        field.setSigned(false);
        field.setFont(getShell().getFonts().getSmall());
        return field;
    }

    private Component createRow(final PanelOwner panel, final PanelList model)
    {
        final Flow row = Flow.vertical(3);
        final Flow fields = Flow.horizontal(7);
        fields.setVerticalPadding(0.5f);
        fields.setSpacing(3L);
        fields.add(Labels.label("Name"));
        final TextField nameField = TextField.forText(panel.getName());
        // The name field is limited to width 65.
        nameField.setWidth(new MaxLength(65L));
        fields.add(nameField);
        fields.addGap(7L);
        fields.add(Labels.label("Width"));
        fields.add(createHeader(panel.widthValue()));
        fields.add(Labels.label("Height"));
        fields.add(createHeader(panel.heightValue()));
        // Each toggle flips the panel's fixed width or fixed height flag.
        final ButtonBuilder widthButton = ButtonBuilder.forToggle(panel.fixedWidthValue());
        final ButtonBuilder heightButton = ButtonBuilder.forToggle(panel.fixedHeightValue());
        widthButton.setIcon("device/dimension_width.svg");
        heightButton.setIcon("device/dimension_height.svg");
        fields.add(widthButton);
        fields.add(heightButton);
        row.add(fields);
        row.add(PanelTitle.create(panel));
        final Flow options = Flow.horizontal(3);
        options.setHorizontalPadding(0.5f);
        final ButtonBuilder gridButton = ButtonBuilder.create();
        gridButton.setIcon("show_grid.svg");
        gridButton.setWidth(Style.fit());
        bind(gridButton.selectedProperty(), panel.getGrid().visibleValue());
        gridButton.setStyle((ThemeName) getShell().getStyles().get("Borderless"));
        options.add(gridButton);
        options.addStretch();
        // A compact checkbox without text, driven by the panel's toggle source.
        final Checkbox toggle = Checkbox.create(ToggleSource.of(panel));
        toggle.setCompact(true);
        toggle.setShowText(false);
        options.add(toggle);
        final PanelFrame frame2 = PanelFrame.wrap(options, 3);
        frame2.setTextStyle((PanelTextStyle) getTextStyles().secondary());
        row.add(frame2);
        // Wraps a preview of the panel in a frame with the panel background color.
        final PanelFrame frame3 = PanelFrame.wrap(PanelPreview.create(panel), 3);
        frame3.setBackground(getColorScheme().getPanelColors().getBackground());
        frame3.setTextStyle((PanelTextStyle) getTextStyles().primary());
        final FormRow previewRow = FormRow.of(frame3);
        previewRow.setMargin(3);
        previewRow.setFillWidth(true);
        // The preview row fills the width and scrolls only when needed.
        previewRow.setScrollPolicy(Alignment.WHEN_NEEDED);
        previewRow.setTextStyle((PanelTextStyle) getTextStyles().tertiary());
        previewRow.setPadding(0.5f);
        row.add(previewRow);
        return row;
    }

    private Component createToolbar(final PanelList model)
    {
        final ItemSelector selector = ItemSelector.create((SettableObservable) selectedItem(), model.items());
        selector.setStretch(true);
        selector.setShowArrow(true);
        // Shows each panel by its name in the selector.
        selector.setLabelProvider(new PanelLabelProvider(this));
        selector.setMode(ButtonMode.STANDARD);
        selector.setWidth(Defaults.fill());
        final ButtonWidget addButton = ButtonWidget.create();
        addButton.setIcon("add.svg");
        addButton.setMode(ButtonMode.STANDARD);
        addButton.setWidth(Style.fit());
        addButton.setAction(() -> {
            model.addNew("New panel");
            // Selects the last element after adding. With 2 panels, addNew makes the size 3 and
            // index 2 is selected.
            select(model.get(model.size() - 1));
        });
        final ButtonWidget duplicateButton = ButtonWidget.create();
        duplicateButton.setIcon("duplicate.svg");
        duplicateButton.setMode(ButtonMode.STANDARD);
        duplicateButton.setWidth(Style.fit());
        duplicateButton.setAction(() -> {
            model.duplicate(getSelected());
            // Selects the last element after duplicating the currently selected panel.
            select(model.get(model.size() - 1));
        });
        final ButtonWidget deleteButton = ButtonWidget.create();
        deleteButton.setIcon("delete.svg");
        deleteButton.setMode(ButtonMode.STANDARD);
        deleteButton.setWidth(Style.fit());
        deleteButton.setAction(() -> {
            model.remove(getSelected());
            // After removal, the selection moves to the first panel.
            select(model.get(0));
        });
        final Flow toolbar = Flow.horizontal(3);
        toolbar.setSpacing(3L);
        toolbar.add(selector);
        toolbar.add(addButton);
        toolbar.add(duplicateButton);
        toolbar.add(deleteButton);
        return toolbar;
    }
}
