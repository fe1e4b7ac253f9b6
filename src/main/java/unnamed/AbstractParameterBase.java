/*
 * Base for parameter models that answers many accessor interfaces with one of two values:
 * ParameterType.DEFAULT for the type and kind accessors, or toMutableParameter for the copy
 * accessors, clone included. Nothing is stored here, and each copy-style accessor makes its own
 * ObjectCopier call.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.SettingsObject;

public abstract class AbstractParameterBase extends ModelBase implements ParameterSource
{
   protected AbstractParameterBase()
   {
   }

   protected final void initializeParameter()
   {
   }

   public MutableParameter toMutableParameter()
   {
      // The cast of this to MutableParameter means the concrete subclass must be a
      // MutableParameter; otherwise every copy accessor and clone throw ClassCastException.
      return (MutableParameter)new ObjectCopier().copy( (MutableParameter)this );
   }

   public ParameterType getDefaultType()
   {
      // Returns the same constant every time, so all the type and kind accessors below hand out
      // one shared object rather than per-instance state.
      return ParameterType.DEFAULT;
   }

   @Override
   public StateAccessor getStateAccessor()
   {
      return getDefaultType();
   }

   @Override
   public SettingsObject getSettingsCopy()
   {
      return toMutableParameter();
   }

   @Override
   public DescriptorAccessor getDescriptorAccessor()
   {
      return getDefaultType();
   }

   @Override
   public ModelBase getBaseCopy()
   {
      return toMutableParameter();
   }

   @Override
   public Descriptor getDescriptor()
   {
      return getDefaultType();
   }

   @Override
   public AtomCopy getAtomCopy()
   {
      return toMutableParameter();
   }

   @Override
   public ParamCopy getParamCopy()
   {
      return toMutableParameter();
   }

   @Override
   public ValueKind getValueKind()
   {
      return getDefaultType();
   }

   @Override
   public TypeInfo getTypeInfo()
   {
      return getDefaultType();
   }

   @Override
   public SourceCopy getSourceCopy()
   {
      return toMutableParameter();
   }

   @Override
   public AccessKind getAccessKind()
   {
      return getDefaultType();
   }

   @Override
   public MutableCopy getCopy()
   {
      return toMutableParameter();
   }

   @Override
   public DefaultKind getDefaultKindAccessor()
   {
      return getDefaultType();
   }

   @Override
   public NodeCopy getNodeCopy()
   {
      return toMutableParameter();
   }

   @Override
   public NodeKind getNodeKind()
   {
      return getDefaultType();
   }

   @Override
   public ResultCopy getResultCopy()
   {
      return toMutableParameter();
   }

   @Override
   public RangeKind getRangeKind()
   {
      return getDefaultType();
   }

   @Override
   public RangeCopy getRangeCopy()
   {
      return toMutableParameter();
   }

   @Override
   public CoreObject getValueHolderCopy()
   {
      return toMutableParameter();
   }

   @Override
   public ModelAccessor getModelAccessor()
   {
      return getDefaultType();
   }

   @Override
   public Object clone()
   {
      // Returns toMutableParameter's result and never calls Object.clone, so no Cloneable check is
      // involved.
      return toMutableParameter();
   }
}
