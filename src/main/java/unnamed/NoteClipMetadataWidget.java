/*
 * Concrete note-clip metadata widget. create() is the full construction path: library-widget
 * setup, then initBase, then finishInitialization, in that order, followed by a validity
 * assertion. buildContent builds a column container with a title row, a creator text row, a
 * separator and a tag row.
 */
package unnamed;

public class NoteClipMetadataWidget extends AbstractNoteClipMetadataWidget
   implements NoteClipMetadataWidgetInterface
{
   public static NoteClipMetadataWidget create()
   {
      NoteClipMetadataWidget nc = new NoteClipMetadataWidget();
      nc.initDefaults();
      nc.finishInitialization();
      assert Checks.isConsistent(nc.isValid());
      return nc;
   }
   
   protected NoteClipMetadataWidget()
   {
   }
   
   protected final void initDefaults()
   {
      super.initLibraryWidget();
      initBase();
   }
   
   @Override
   protected void buildContent(MetadataSource parameterProvider)
   {
      // The provider must be a NoteClipMetadata, or this cast throws ClassCastException.
      final NoteClipMetadata field = (NoteClipMetadata) parameterProvider;
      LayoutContainer cols = LayoutContainer.createColumns();
      
      new FieldCaption(this, "Tags:", field.getTags());
      cols.add(createTitleRow(field.getTitle()));
      
      cols.add(createTextRow("Creator:", "creator", field.getCreator()));
      
      cols.add(createSeparator());
      
      cols.add(createTagRow(field.getTags()));
      
      setContent(cols);
   }
   
}
