/*
 * Base for the string metadata field widget. It holds the MetadataField being displayed and,
 * unlike the library-widget bases, extends AbstractNode directly. Every accessor getter returns
 * StringMetadataFieldLibrary.INSTANCE, and every copy hook returns a ModelCopier copy. The field
 * is written by setFieldValue during initWidget, and also directly by the library's setProperty.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelCopier;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractStringMetadataFieldWidget extends AbstractNode
implements StringMetadataFieldWidgetBaseInterface
{
/**
 * Stays null until setFieldValue or the library's setProperty assigns it. getFieldValue returns
 * whatever is stored.
 */
protected MetadataField field;

protected AbstractStringMetadataFieldWidget()
{
}

protected final void setFieldValue(MetadataField newField)
{
 // The non-null rule is checked only when Java assertions are enabled.
 assert Assertions.check(newField != null);
 this.field = newField;
}

/**
 * Requires the runtime object to be a StringMetadataFieldWidget, or the cast throws
 * ClassCastException.
 */
public StringMetadataFieldWidget copy()
{
 return (StringMetadataFieldWidget) new ModelCopier().copy((StringMetadataFieldWidget) this);
}

public StringMetadataFieldLibrary getLibrary()
{
 return StringMetadataFieldLibrary.INSTANCE;
}

public MetadataField getFieldValue()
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
