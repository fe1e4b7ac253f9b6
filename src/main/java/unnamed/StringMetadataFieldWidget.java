/*
 * Clickable field widget: a caption showing the description sits above a right-aligned label with
 * the field's value text, and the pair is wrapped in a borderless button. The caption colour
 * follows field.getFilter(), switching between the default and the palette highlight colour.
 * Clicking the button is bound to that same filter, and FilterFieldListener forwards text changes
 * to the value label.
 */
package unnamed;

public class StringMetadataFieldWidget extends AbstractStringMetadataFieldWidget
   implements StringMetadataFieldWidgetInterface
{
   public static StringMetadataFieldWidget create(MetadataField field, String description)
   {
      StringMetadataFieldWidget widget = new StringMetadataFieldWidget();
      widget.initWidget(field, description);
      
      widget.finishInitialization();
      assert Checks.isValid(widget.isValid());
      
      return widget;
   }
 
   protected StringMetadataFieldWidget()
   {
   }
   
   protected final void initWidget(MetadataField field, String description)
   {
      // Node setup runs first, and the field is stored before the layout reads from it.
      super.initNode();
      setFieldValue(field);
      
      LayoutContainer container = LayoutContainer.createStack();
      container.setSpacing(0.5f);
      
      CaptionLabel header = CaptionLabel.create();
      header.setText(description);
      container.add(header);
      
      // The field must be non-null here; even with assertions off, a null field fails at this
      // call.
      LabelElement text = LabelElement.create(field.getValueText(), HorizontalAlignment.RIGHT, 5);
      container.add(text);
      
      container.finishLayout();
      
      ButtonBuilder filterButton = ButtonBuilder.wrap(container, new FilterFieldListener(this, text));
      filterButton.setName(description);
      filterButton.setStyleClasses("Borderless Backgroundless");
      // The tooltip is set only when a display name exists.
      if(field.getDisplayName() != null)
      {
         filterButton.setTooltip("Filter by this " + field.getDisplayName());
      }
      
      bind(header.getColorProperty(), new ConditionalColor(field.getFilter(), ColorValue.DEFAULT, getPalette().getHighlightColor()));
      bind(filterButton.getClickAction(), field.getFilter());
      
      filterButton.setCursor(Cursors.pointer());
      
      setContent(filterButton);
   }
   
}
