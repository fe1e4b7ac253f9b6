/*
 * Singleton definition for song metadata widgets and the object that AbstractSongMetadataWidget
 * returns from each accessor getter. createDefault* methods produce widgets through
 * SongMetadataWidget.create, fully initialised. createBlank* methods return a plain constructor
 * result. No fields are added beyond LIBRARY_WIDGET_FIELDS.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public class SongMetadataLibrary extends LibraryWidgetDefinition
{
   public static final SongMetadataLibrary INSTANCE;
   
   static
   {
      // Created once, when the class is initialised.
      INSTANCE = new SongMetadataLibrary();
   }
   
   private SongMetadataLibrary()
   {
      super("float_song_metadata_widget", 3066);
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
      return SongMetadataWidget.class;
   }
   
   protected SongMetadataWidget createWidget()
   {
      return new SongMetadataWidget();
   }
   
   @Override
   public boolean isBuiltIn()
   {
      return true;
   }
   
   public SongMetadataWidget createDefault()
   {
      return SongMetadataWidget.create();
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
      // An uninitialised widget, meant to be filled in by the caller.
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
