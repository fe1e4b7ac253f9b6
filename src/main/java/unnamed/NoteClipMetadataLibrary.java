/*
 * Singleton definition for note-clip metadata widgets. It passes its name and number to the
 * superclass, reports NoteClipMetadataWidget as its widget class, and is the object that every
 * getter in AbstractNoteClipMetadataWidget returns. The createDefault* overrides go through
 * NoteClipMetadataWidget.create, which runs full initialisation. The createBlank* overrides only
 * call the constructor, skipping initDefaults and finishInitialization. Its fields are exactly
 * LIBRARY_WIDGET_FIELDS, since collectFields adds nothing.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public class NoteClipMetadataLibrary extends LibraryWidgetDefinition
{
   public static final NoteClipMetadataLibrary INSTANCE;
   
   static
   {
      // Built once in the static initialiser, so all widgets of this type share this instance.
      INSTANCE = new NoteClipMetadataLibrary();
   }
   
   private NoteClipMetadataLibrary()
   {
      super("note_clip_metadata_widget", 2571);
   }

   /**
    * Lets a subclass register under a different name and number.
    */
   protected NoteClipMetadataLibrary(String libName, int version)
   {
      super(libName, version);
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
      return NoteClipMetadataWidget.class;
   }
   
   protected NoteClipMetadataWidget createWidget()
   {
      return new NoteClipMetadataWidget();
   }
   
   @Override
   public boolean isBuiltIn()
   {
      return true;
   }
   
   public NoteClipMetadataWidget createDefault()
   {
      return NoteClipMetadataWidget.create();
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
      // A blank widget has not run initDefaults, so it suits callers that fill in its state
      // themselves.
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
