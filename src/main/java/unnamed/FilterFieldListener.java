/*
 * Button listener that mirrors text, style and skin changes onto the LabelElement it was given.
 * StringMetadataFieldWidget builds one per filter button, passing the value label inside that
 * button. Both action callbacks, the value-changed callback and the numeric text change do
 * nothing.
 */
package unnamed;

class FilterFieldListener implements ButtonContentListener
{
   final LabelElement label;
   final StringMetadataFieldWidget widget;

   FilterFieldListener(StringMetadataFieldWidget owner, LabelElement labelElement) {
     this.widget = owner;
     this.label = labelElement;
   }

   @Override
   public void onValueChanged(Component origin, ColorValue controlState)
   {
      
   }

   @Override
   public void onAction(Component origin, ColorValue value)
   {
      
   }

   @Override
   public void onAction(Component origin, String value)
   {
      
   }

   @Override
   public void onTextChanged(Component origin, double d)
   {
      
   }

   @Override
   public void onTextChanged(Component origin, ColorValue value)
   {
      // The value must be a Skin at runtime, or the cast throws ClassCastException.
      label.setSkin((Skin) value);
   }

   @Override
   public void onTextChanged(Component origin, StyleValue value)
   {
      // The value must be a LabelStyle, or the cast throws.
      label.setStyle((LabelStyle) value);
   }

   @Override
   public void onTextChanged(Component origin, String value)
   {
      label.setText(value);
   }
}
