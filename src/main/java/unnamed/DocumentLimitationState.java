/*
 * Describes a non-persistent schema class whose objects hold a weak reference to a document and
 * expose a limitations_changed signal. Both descriptors are built lazily in static slots owned by
 * INSTANCE. The generic entry points cast the atom to DocumentLimitationStateObject and dispatch
 * by attribute code to typed handlers. Those handlers fall back to the base class for unknown
 * codes, except adapter creation, which returns null instead.
 */
package unnamed;

import com.drarovan.ramona.core.RamonaAtom;
import com.drarovan.ramona.core.RamonaObject;

import java.util.List;

/**
 * The codes 10633 and 5339 given to the descriptors in the getters are the switch keys in the
 * handlers below.
 */
public class DocumentLimitationState
    extends ObjectDescriptor
{
    /**
     * Static initialisers run in textual order, so the null assignments below follow this
     * constructor. The constructor therefore must not call a getter, or the descriptor it builds
     * would be reset to null.
     */
    public static final DocumentLimitationState INSTANCE = new DocumentLimitationState();

    private static AtomDescriptor documentProperty = null;
    private static PingSetting limitationsChangedSignal = null;

    private DocumentLimitationState()
    {
        super("document_limitation_state", 1434);
    }

    @Override
    public void initSuperclass()
    {
        // The superclass is taken from the schema's root package base class rather than from a
        // fixed instance, so this depends on getSchema() and its root package being available when
        // it is called.
        setSuperclass(getSchema().getRootPackage().getBaseClass());
    }

    @Override
    protected void collectFields(List out)
    {
        // Inherited fields come first, then document and limitations_changed, in that order.
        super.collectFields(out);

        addField(getDocument(), out);
        addField(getLimitationsChanged(), out);
        setClassAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void initialize()
    {
        super.initialize();
    }

    @Override
    public Class<DocumentLimitationStateObject> getObjectClass()
    {
        return DocumentLimitationStateObject.class;
    }

    /**
     * Factory used by createInstance; a subclass can override it to return a different state
     * object.
     */
    protected DocumentLimitationStateObject createState()
    {
        return new DocumentLimitationStateObject();
    }

    @Override
    public boolean isPersistent()
    {
        return false;
    }

    public AtomDescriptor getDocument()
    {
        // document is held as a WEAK reference to a DocumentDescriptor instance under code 10633.
        if (documentProperty == null)
            documentProperty = new AtomDescriptor("document", 10633, INSTANCE, DocumentDescriptor.INSTANCE, ReferenceStrength.WEAK, "document", false, 264);
        assert DeviceRegistry.isCodeGenAvailable(documentProperty != null);
        return documentProperty;
    }

    public PingSetting getLimitationsChanged()
    {
        if (limitationsChangedSignal == null)
        {
            // The signal has void type and an empty argument array, so it declares no arguments.
            // The not_engine and dont_send_to_slave attributes are set once, inside the null
            // check.
            limitationsChangedSignal = new PingSetting("limitations_changed", 5339, INSTANCE, ValueTypes.voidType(), new SignalArgument[0], false);
            limitationsChangedSignal.setAttribute("not_engine", Boolean.TRUE);
            limitationsChangedSignal.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }
        assert DeviceRegistry.isCodeGenAvailable(limitationsChangedSignal != null);
        return limitationsChangedSignal;
    }

    protected void assignStateReference(DocumentLimitationStateObject target, int attrNameCode, RamonaObject value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // The stored value is cast to ClipOwner rather than to a document type, so for 10633 any
        // other class throws ClassCastException, while null passes.
        switch (attrNameCode)
        {
            case 10633:
                target.document = (ClipOwner)value;
                break;
            default:
                super.assignReference(target, attrNameCode, value);
        }
    }

    public RamonaObject getStateReference(DocumentLimitationStateObject target, int attrNameCode)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        switch (attrNameCode)
        {
            case 10633:
                return target.getDocumentValue();
        }
        return super.getReference(target, attrNameCode);
    }

    protected Object createStateAdapter(DocumentLimitationStateObject target, int attrNameCode, Object[] args)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Only code 5339 yields an adapter: a DocumentViewAdapter wrapping the target. Any other
        // code returns null without consulting the superclass, unlike the other typed handlers,
        // and the args array is never read.
        switch (attrNameCode)
        {
            case 5339:
                return new DocumentViewAdapter(target);
        }
        return null;
    }

    protected void assignStateAdapter(DocumentLimitationStateObject target, int attrNameCode, Object adapter)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);
        assert DeviceRegistry.isCodeGenAvailable(adapter != null);

        // The adapter must be non-null and, for code 5339, a DocumentViewAdapter such as
        // createStateAdapter returns. Other codes go to super.assignAdapter.
        switch (attrNameCode)
        {
            case 5339:
                target.setLimitationsChangedAdapter((DocumentViewAdapter)adapter);
                break;
            default:
                super.assignAdapter(target, attrNameCode, adapter);
        }
    }

    protected void addStateSignalListener(DocumentLimitationStateObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Only the limitations_changed signal is handled here; other signal codes are registered
        // by the superclass.
        switch (attrNameCode)
        {
            case 5339:
                target.addLimitationsChangedListener(value);
                break;
            default:
                super.addSignalListener(target, attrNameCode, value);
        }
    }

    protected void removeStateSignalListener(DocumentLimitationStateObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Must be given the code 5339 to reach the limitations_changed listeners; other codes go
        // to the superclass.
        switch (attrNameCode)
        {
            case 5339:
                target.removeLimitationsChangedListener(value);
                break;
            default:
                super.removeSignalListener(target, attrNameCode, value);
        }
    }

    // Untyped entry points that cast to the state object and forward to the typed handlers.

    @Override
    protected void removeSignalListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        // Each generic entry casts the atom to DocumentLimitationStateObject, so an atom of
        // another class throws ClassCastException before dispatch.
        removeStateSignalListener((DocumentLimitationStateObject)atom, attrNameCode, value);
    }

    @Override
    protected void addSignalListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        addStateSignalListener((DocumentLimitationStateObject)atom, attrNameCode, value);
    }

    @Override
    protected void assignAdapter(RamonaAtom atom, int attrNameCode, Object adapter)
    {
        assignStateAdapter((DocumentLimitationStateObject)atom, attrNameCode, adapter);
    }

    @Override
    protected Object createAdapter(RamonaAtom atom, int attrNameCode, Object[] args)
    {
        return createStateAdapter((DocumentLimitationStateObject)atom, attrNameCode, args);
    }

    @Override
    protected void assignReference(RamonaAtom atom, int attrNameCode, RamonaObject value)
    {
        assignStateReference((DocumentLimitationStateObject)atom, attrNameCode, value);
    }

    @Override
    public RamonaObject getReference(RamonaAtom atom, int attrNameCode)
    {
        return getStateReference((DocumentLimitationStateObject)atom, attrNameCode);
    }

    @Override
    protected RamonaObject createInstance()
    {
        // Every new instance comes from createState, so overriding that factory changes what
        // createInstance returns.
        return createState();
    }
}
