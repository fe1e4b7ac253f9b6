/*
 * Singleton definition whose widget class is FloatNoteClipMetadataWidget, registered under the
 * name and number passed to the superclass. Default creation calls
 * FloatNoteClipMetadataWidget.create for a fully initialised widget. Blank creation calls the
 * constructor only. Fields are exactly LIBRARY_WIDGET_FIELDS. Its only constructor is private, so
 * INSTANCE is the sole instance.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public class PresetMetadataLibrary extends LibraryWidgetDefinition
{
   public static final PresetMetadataLibrary INSTANCE;  
   
   static
   {
      // Built once during class initialisation.
      INSTANCE = new PresetMetadataLibrary();
   }
   
   private PresetMetadataLibrary()
   {
      super("float_preset_metadata_widget", 3194);
   }
   
   @Override
   public void populateDefaults()
   {
      collectFields(LibraryWidgetDefinition.LIBRARY_WIDGET_FIELDS);
   }
   
   @Override
   protected void collectFields(List defaultValue)
   {
      super.collectFields(defaultValue);
   }
   
   @Override
   public void setUp()
   {
      super.setUp();
   }
   
   @Override
   public Class getWidgetClass()
   {
      return FloatNoteClipMetadataWidget.class;
   }
   
   protected FloatNoteClipMetadataWidget createWidget()
   {
      return new FloatNoteClipMetadataWidget();
   }
   
   @Override
   public boolean isBuiltIn()
   {
      return true;
   }
   
   public FloatNoteClipMetadataWidget createDefault()
   {
      return FloatNoteClipMetadataWidget.create();
   }
   
   @Override
   public String getLibraryName()
   {
      return "library/metadata_widgets";
   }
   
   @Override
   public LibraryWidget createDefaultLibraryWidget()
   {
      return createDefault();
   }
   
   @Override
   protected LibraryWidget createBlankLibraryWidget()
   {
      // Skips the create() initialisation steps, so the caller fills in the state.
      return createWidget();
   }
   
   @Override
   public AbstractNode createDefaultNode()
   {
      return createDefault();
   }
   
   @Override
   protected AbstractNode createBlankNode()
   {
      return createWidget();
   }
   
   @Override
   public ModelObject createDefaultObject()
   {
      return createDefault();
   }
   
   @Override
   protected ModelObject createBlankObject()
   {
      return createWidget();
   }
}
