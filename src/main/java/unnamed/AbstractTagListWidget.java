/*
 * Base for the tag list widget. It stores the TagListField whose tags are shown and extends
 * AbstractNode rather than LibraryWidget. Accessor getters return TagListLibrary.INSTANCE, and
 * copy hooks, clone included, return copy(), a ModelCopier duplicate. The field is set once
 * through setFieldValue during TagListWidget.initWidget, before the tag list reads from it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelCopier;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractTagListWidget extends AbstractNode
 implements TagListWidgetBaseInterface
{
 /**
  * Null until setFieldValue runs. getFieldValue returns it as stored.
  */
 protected TagListField field;

 protected AbstractTagListWidget()
 {
 }

 protected final void setFieldValue(TagListField newField)
 {
  // The null check runs only with assertions enabled.
  assert Assertions.check(newField != null);
  this.field = newField;
 }
 
 /**
  * The cast throws ClassCastException unless the object is a TagListWidget.
  */
 public TagListWidget copy()
 {
  return (TagListWidget) new ModelCopier().copy((TagListWidget) this);
 }

 public TagListLibrary getLibrary()
 {
  return TagListLibrary.INSTANCE;
 }
 
 public TagListField getFieldValue()
 {
  return field;
 }

 @Override
 public void checkInvariants()
   throws InvariantFailedException
 {
  super.checkInvariants();
 }
 
 @Override
 public StateAccessor getStateAccessor()
 {
  return getLibrary();
 }

 @Override
 public ModelNode copyModelNode()
 {
  return copy();
 }
 
 @Override
 public WidgetDefinition getWidgetDefinition()
 {
  return getLibrary();
 }

 @Override
 public AbstractNode copyNode()
 {
  return copy();
 }
 
 @Override
 public SlotAccessor getSlotAccessor()
 {
  return getLibrary();
 }

 @Override
 public StateOwner copyStateOwner()
 {
  return copy();
 }
 
 @Override
 public AtomAccessor getAtomAccessor()
 {
  return getLibrary();
 }

 @Override
 public Component copyComponent()
 {
  return copy();
 }
 
 @Override
 public PresetAccessor getPresetAccessor()
 {
  return getLibrary();
 }

 @Override
 public NodeAccessor copyNodeAccessor()
 {
  return copy();
 }
 
 @Override
 public ModelObject copyModelObject()
 {
  return copy();
 }

 @Override
 public ModelAccessor getModelAccessor()
 {
  return getLibrary();
 }

 @Override
 public Object clone()
 {
  return copy();
 }
 
}
