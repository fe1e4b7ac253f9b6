/*
 * Describes the floating audio clip metadata widget as a singleton type, registered under a name
 * and a numeric id and inheriting from NoteClipMetadataLibrary.INSTANCE. It adds no fields of its
 * own. Each create factory that the parent types declare returns createWidget, which gives a fully
 * initialised widget. Each new factory returns newInstance, which gives a constructed but
 * uninitialised one.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import java.util.List;

public class AudioClipMetadataWidgetType extends NoteClipMetadataLibrary {
   /**
    * The only instance, since the constructor is private.
    */
   public static final AudioClipMetadataWidgetType INSTANCE3 = new AudioClipMetadataWidgetType();

   private AudioClipMetadataWidgetType() {
      super("float_audio_clip_metadata_widget", 2884);
   }

   @Override
   public void initInheritance() {
      this.addSuperType(NoteClipMetadataLibrary.INSTANCE);
   }

   @Override
   protected void addFields(List fields) {
      super.addFields(fields);
   }

   @Override
   public void init() {
      super.init();
   }

   @Override
   public Class getImplementationClass() {
      return AudioClipMetadataWidget.class;
   }

   /**
    * Unlike createWidget, this skips initialize and finishInit.
    */
   protected AudioClipMetadataWidget newInstance() {
      return new AudioClipMetadataWidget();
   }

   @Override
   public boolean isFloating() {
      return true;
   }

   public AudioClipMetadataWidget createWidget() {
      return AudioClipMetadataWidget.create();
   }

   @Override
   public String getPackagePath() {
      return "library/metadata_widgets";
   }

   @Override
   public NoteClipMetadataWidget createNoteClipMetadataWidget() {
      return createWidget();
   }

   @Override
   protected NoteClipMetadataWidget newNoteClipMetadataWidget() {
      return newInstance();
   }

   @Override
   public MetadataWidget createMetadataWidget() {
      return createWidget();
   }

   @Override
   protected MetadataWidget newMetadataWidget() {
      return newInstance();
   }

   @Override
   public AbstractNode createAbstractNode() {
      return createWidget();
   }

   @Override
   protected AbstractNode newAbstractNode() {
      return newInstance();
   }

   @Override
   public Atom createAtom() {
      return createWidget();
   }

   @Override
   protected Atom newAtom() {
      return newInstance();
   }
}
