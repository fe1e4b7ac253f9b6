/*
 * Ties the audio clip widget to one shared type descriptor and to deep copying. Every type
 * accessor in the hierarchy returns AudioClipMetadataWidgetType.INSTANCE3, narrowed to the type
 * that level expects. Every copy accessor, clone included, returns the new object that
 * asAudioClipWidget gets from the core Copier.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectNode;

public abstract class AudioClipMetadataWidgetBase extends NoteClipMetadataWidget implements IAudioClipMetadataWidgetBase {
   protected AudioClipMetadataWidgetBase() {
   }

   /**
    * Empty hook that AudioClipMetadataWidget.initialize calls after initDefaults.
    */
   protected final void initWidgetBase() {
   }

   /**
    * Returns a new object from Copier, never this; casting this to AudioClipMetadataWidget throws
    * ClassCastException for any other subclass of this base.
    */
   public AudioClipMetadataWidget asAudioClipWidget() {
      return (AudioClipMetadataWidget)new Copier().copy((AudioClipMetadataWidget)this);
   }

   public AudioClipMetadataWidgetType getType() {
      return AudioClipMetadataWidgetType.INSTANCE3;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   // Covariant type and copy accessors for each level of the hierarchy
   @Override
   public ObjectNodeType getObjectNodeType() {
      return getType();
   }

   @Override
   public ObjectNode copyObjectNode() {
      return asAudioClipWidget();
   }

   @Override
   public NoteClipMetadataLibrary getNoteClipMetadataLibrary() {
      return getType();
   }

   @Override
   public NoteClipMetadataWidget copyNoteClipMetadataWidget() {
      return asAudioClipWidget();
   }

   @Override
   public MetadataWidgetType getMetadataWidgetType() {
      return getType();
   }

   @Override
   public MetadataWidget copyMetadataWidget() {
      return asAudioClipWidget();
   }

   @Override
   public WidgetDefinition getWidgetDefinition() {
      return getType();
   }

   @Override
   public AbstractNode copyAbstractNode() {
      return asAudioClipWidget();
   }

   @Override
   public ViewType getViewType() {
      return getType();
   }

   @Override
   public View copyView() {
      return asAudioClipWidget();
   }

   @Override
   public ComponentType getComponentType() {
      return getType();
   }

   @Override
   public Component copyComponent() {
      return asAudioClipWidget();
   }

   @Override
   public ElementType getElementType() {
      return getType();
   }

   @Override
   public Element copyElement() {
      return asAudioClipWidget();
   }

   @Override
   public Atom copyAtom() {
      return asAudioClipWidget();
   }

   @Override
   public AtomType getAtomType() {
      return getType();
   }

   /**
    * clone takes the same Copier path, so it never reaches Object.clone and does not depend on
    * Cloneable.
    */
   @Override
   public Object clone() {
      return asAudioClipWidget();
   }
}
