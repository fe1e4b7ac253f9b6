/*
 * Singleton definition for StringMetadataFieldWidget that adds one field to the node fields: a
 * metadata-field descriptor numbered 9289, built by getMetadataField. The typed getProperty and
 * setProperty switch on the property index. Index 9289 maps to the widget's field, a few other
 * indices map to layout, tooltip and style on read, and everything else goes to the superclass.
 * The StateOwner, Component and ModelNode overloads cast to StringMetadataFieldWidget and forward,
 * so any other widget type throws ClassCastException.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public class StringMetadataFieldLibrary extends WidgetDefinition
{
   public static final StringMetadataFieldLibrary INSTANCE;
   /**
    * Shared by all widgets of this kind, and null until getMetadataField first runs.
    */
   private static AtomDescriptor metadataField;
   
   static
   {
      INSTANCE = new StringMetadataFieldLibrary();
      // The descriptor is created lazily by getMetadataField().
      metadataField = null;
   }
   
   private StringMetadataFieldLibrary()
   {
      super("string_metadata_field_widget", 3144);
   }

   @Override
   public void populateDefaults()
   {
      collectFields(WidgetDefinition.NODE_FIELDS);
   }
   
   @Override
   protected void collectFields(List defaultValue)
   {
      super.collectFields(defaultValue);
      // Runs after the inherited fields are collected, and builds the descriptor here if it does
      // not exist yet.
      addField(getMetadataField(), defaultValue);
   }
   
   @Override
   public void setUp()
   {
      super.setUp();
   }
   
   @Override
   public Class getWidgetClass()
   {
      return StringMetadataFieldWidget.class;
   }
   
   protected StringMetadataFieldWidget createWidget()
   {
      return new StringMetadataFieldWidget();
   }

   @Override
   public String getLibraryName()
   {
      return "library/metadata_widgets";
   }

   public AtomDescriptor getMetadataField()
   {
      if (metadataField == null)
      {
         // The descriptor is tied to INSTANCE and carries 9289, the same number that setProperty
         // and getProperty switch on. The two must change together.
         metadataField = new DocumentSettingSpec("metadata_field", 9289,
                 INSTANCE, "float_library.string_metadata_field",
                 "metadata_field", false, 264);
      }
      assert Assertions.check(metadataField != null);
      return metadataField;
   }

   protected void setProperty(StringMetadataFieldWidget fieldWidget, int propertyIndex,
             ModelObject value)
   {
      assert Assertions.check(fieldWidget != null);
      // Index 0 is rejected only when assertions are enabled.
      assert Assertions.check(propertyIndex != 0);
      switch (propertyIndex)
      {
         case 9289:
            // Stores the value directly, so a null value is kept as is. For example,
            // setProperty(w, 9289, v) followed by getProperty(w, 9289) returns v.
            fieldWidget.field = (MetadataField) value;
            break;

         default:
            super.setProperty(fieldWidget, propertyIndex, value);
      }
   }

   public ModelObject getProperty(StringMetadataFieldWidget fieldWidget,
             int propertyIndex)
   {
      assert Assertions.check(fieldWidget != null);
      assert Assertions.check(propertyIndex != 0);
      switch (propertyIndex)
      {
         case 7598:
            return fieldWidget.getLayoutProperty();

         case 7661:
            return fieldWidget.getTooltipProperty();

         case 9289:
            // Returns the same object that setProperty stored.
            return (ModelObject) fieldWidget.getFieldValue();

         case 7605:
            return fieldWidget.getStyleProperty();

         default:
            return super.getProperty(fieldWidget, propertyIndex);
      }
      
   }
   
   @Override
   protected AbstractNode createBlankNode()
   {
      return createWidget();
   }
   
   @Override
   public ModelObject getProperty(StateOwner widget,
             int propertyIndex)
   {
      // The cast makes the compiler choose the StringMetadataFieldWidget overload. Without it,
      // this call would resolve to itself and recurse.
      return getProperty((StringMetadataFieldWidget) widget,
                   propertyIndex);
   }
   
   @Override
   protected void setProperty(StateOwner widget, int propertyIndex,
             ModelObject value)
   {
      setProperty((StringMetadataFieldWidget) widget, propertyIndex,
          value);
   }
   
   @Override
   public ModelObject getProperty(Component comp, int prop)
   {
      return getProperty((StringMetadataFieldWidget) comp, prop);
   }
   
   @Override
   protected void setProperty(Component comp, int prop, ModelObject value)
   {
      setProperty((StringMetadataFieldWidget) comp, prop, value);
   }
   
   @Override
   protected void setNodeProperty(ModelNode comp, int prop,
             ModelObject value)
   {
      setProperty((StringMetadataFieldWidget) comp, prop, value);
   }
   
   @Override
   public ModelObject getNodeProperty(ModelNode comp, int prop)
   {
      return getProperty((StringMetadataFieldWidget) comp, prop);
   }
   
   @Override
   protected ModelObject createBlankObject()
   {
      return createWidget();
   }
}
