/*
 * Base for note-expression editor widgets that answers a large set of interface accessors with one
 * of two things: the shared NoteExpressionKind.INSTANCE for the kind-like accessors, or the result
 * of toMutableCopy for the copy-like ones, clone included. The binding target is read from the
 * superclass and cast to NoteExpressionModel. The copy path casts this to NoteExpressionPanel, so
 * the copy-style accessors work only on instances of that type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.SettingsObject;

public abstract class AbstractNoteEditorBase extends AbstractWidgetBuilder implements NoteEditable
{
   protected AbstractNoteEditorBase()
   {
   }

   protected final void initialize()
   {
   }

   public NoteExpressionPanel toMutableCopy()
   {
      // Casting this to NoteExpressionPanel throws ClassCastException for any subclass that is not
      // one, and each call constructs a new ObjectCopier.
      return (NoteExpressionPanel)new ObjectCopier().copy( (NoteExpressionPanel)this );
   }

   public NoteExpressionKind getDefaultKind()
   {
      return NoteExpressionKind.INSTANCE;
   }

   public NoteExpressionModel getModel()
   {
      // Calls super.getBindingTarget on purpose: this class overrides getBindingTarget to return
      // getModel, so an unqualified call would recurse without end.
      return (NoteExpressionModel)super.getBindingTarget();
   }

   @Override
   public void validate() throws InvariantFailedException
   {
      super.validate();
   }

   @Override
   public BindingTarget getBindingTarget()
   {
      return getModel();
   }

   @Override
   public StateAccessor getStateAccessor()
   {
      return getDefaultKind();
   }

   @Override
   public SettingsObject getSettingsCopy()
   {
      return toMutableCopy();
   }

   @Override
   public PresetAccess getPresetAccessor()
   {
      return getDefaultKind();
   }

   @Override
   public AbstractWidgetBuilder getParentBuilder()
   {
      return toMutableCopy();
   }

   @Override
   public WidgetDefinition getWidgetDefinition()
   {
      return getDefaultKind();
   }

   @Override
   public AbstractNode getNode()
   {
      return toMutableCopy();
   }

   @Override
   public SlotAccessor getSlotAccessor()
   {
      return getDefaultKind();
   }

   @Override
   public StateOwner getStateOwner()
   {
      return toMutableCopy();
   }

   @Override
   public AtomAccessor getAtomAccessor()
   {
      return getDefaultKind();
   }

   @Override
   public Component getComponent()
   {
      return toMutableCopy();
   }

   @Override
   public PresetAccessor getPresetDescriptor()
   {
      return getDefaultKind();
   }

   @Override
   public NodeAccessor getNodeAccessor()
   {
      return toMutableCopy();
   }

   @Override
   public CoreObject getValueHolderCopy()
   {
      return toMutableCopy();
   }

   @Override
   public ModelAccessor getModelAccessor()
   {
      return getDefaultKind();
   }

   @Override
   public Object clone()
   {
      return toMutableCopy();
   }
}
