/*
 * Declares twenty accessors that a parameter source must supply: shared accessor, descriptor and
 * kind objects, plus the methods named as copies. There are no default methods, so every
 * implementer supplies all of them. ParameterType implements most of the accessor and kind return
 * types, so its DEFAULT instance can satisfy several of these methods.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.SettingsObject;

public interface ParameterSource {
    StateAccessor getStateAccessor();

    SettingsObject getSettingsCopy();

    DescriptorAccessor getDescriptorAccessor();

    ModelBase getBaseCopy();

    Descriptor getDescriptor();

    AtomCopy getAtomCopy();

    ParamCopy getParamCopy();

    ValueKind getValueKind();

    TypeInfo getTypeInfo();

    SourceCopy getSourceCopy();

    AccessKind getAccessKind();

    MutableCopy getCopy();

    DefaultKind getDefaultKindAccessor();

    NodeCopy getNodeCopy();

    NodeKind getNodeKind();

    ResultCopy getResultCopy();

    RangeKind getRangeKind();

    RangeCopy getRangeCopy();

    CoreObject getValueHolderCopy();

    ModelAccessor getModelAccessor();
}
