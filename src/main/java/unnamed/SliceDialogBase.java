/*
 * Holds the SliceOperation a slice dialog edits and exposes it to the framework's type, copy and
 * expression machinery. setSource stores the operation; activate then calls onSourceAttached, and
 * dispose calls onSourceDetached before clearing the field. Expressions are evaluated in a lazily
 * built EvaluationContext, which populateEvaluationContext fills with a "slice_operation" binding
 * so bound widget expressions can reach the operation. The many type and copy overrides all return
 * SliceDialogType.INSTANCE or a copy made by copy.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.CoreStruct;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public abstract class SliceDialogBase extends DialogPanel implements SliceOperationContract {
    /**
     * Protected because SliceDialog uses it directly and SliceDialogType writes it for property
     * key 8882.
     */
    protected SliceOperation source;
    /**
     * Null until the first getEvaluationContext call; resetEvaluationContext clears it so the next
     * call rebuilds it.
     */
    private EvaluationContext evalContext;

    protected SliceDialogBase() {
    }

    protected final void setSource(SliceOperation source) {
        assert Assertions.check(source != null);
        this.source = source;
    }

    @Override
    public void activate() {
        super.activate();

        if (source != null) {
            onSourceAttached(source);
        }
    }

    /**
     * Requires the dialog to be inactive; the detach hook sees the source before the field is
     * cleared.
     */
    @Override
    public void dispose() {
        assert Assertions.check(!isActive());
        if (source != null) {
            onSourceDetached(source);
            source = null;
        }

        super.dispose();
    }


    /**
     * Casts this to SliceDialog, so it works only on SliceDialog instances; the copy is made by
     * ObjectCopier.
     */
    public SliceDialog copy() {
        return (SliceDialog) new ObjectCopier().copy((SliceDialog) this);
    }

    public SliceDialogType getType() {
        return SliceDialogType.INSTANCE;
    }

    @Override
    public ValueSource getValueSource() {
        // Each call builds a new PropertyReference through createBinding, so the dialog must be
        // attached.
        return createBinding();
    }

    protected void onSourceAttached(SliceOperation source) {
        assert source != null;
    }

    protected void onSourceDetached(SliceOperation source) {
        assert source != null;
    }

    public SliceOperation getSource() {
        return source;
    }

    public PropertyReference createBinding() {
        // Requires attachment; the reference points at this dialog's operation property as
        // declared by SliceDialogType.
        assert Assertions.check(isAttached());
        return new PropertyReference(this, getType().getOperation());
    }

    @Override
    public boolean hasEvaluationContext() {
        return true;
    }

    @Override
    public EvaluationContext getEvaluationContext() {
        assert isAlive();
        assert hasEvaluationContext();

        // Built on first use and reused until resetEvaluationContext clears it.
        if (evalContext == null) {
            evalContext = createEvaluationContext();
        }

        return evalContext;
    }

    @Override
    protected void resetEvaluationContext() {
        assert hasEvaluationContext();
        super.resetEvaluationContext();
        this.evalContext = null;
    }


    @Override
    protected void populateEvaluationContext(EvaluationContext evaluator) {
        // Adds "slice_operation" after the inherited names; the bind expressions in SliceDialog
        // depend on that name.
        super.populateEvaluationContext(evaluator);
        evaluator.define("slice_operation", this.createBinding());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // Once initialized, a dialog must have a source; before initialization any value passes.
        assert Assertions.check(this.isInitialized() ? this.getSource() != null : true);
    }

    @Override
    public CoreStructType getStructType() {
        return this.getType();
    }

    @Override
    public CoreStruct copyStruct() {
        return this.copy();
    }

    @Override
    public DialogPanelType getDialogPanelType() {
        return this.getType();
    }

    @Override
    public DialogPanel copyDialogPanel() {
        return this.copy();
    }

    @Override
    public ViewType getViewType() {
        return this.getType();
    }

    @Override
    public View copyView() {
        return this.copy();
    }

    @Override
    public ControlType getControlType() {
        return this.getType();
    }

    @Override
    public Control copyControl() {
        return this.copy();
    }

    @Override
    public ElementType getElementType() {
        return this.getType();
    }

    @Override
    public Element copyElement() {
        return this.copy();
    }

    @Override
    public ContainerType getContainerType() {
        return this.getType();
    }

    @Override
    public Container copyContainer() {
        return this.copy();
    }

    @Override
    public PanelType getPanelType() {
        return this.getType();
    }

    @Override
    public Panel copyPanel() {
        return this.copy();
    }

    @Override
    public ComponentType getComponentType() {
        return this.getType();
    }

    @Override
    public Component copyComponent() {
        return this.copy();
    }

    @Override
    public NodeType getNodeType() {
        return this.getType();
    }

    @Override
    public Node copyNode() {
        return this.copy();
    }

    @Override
    public CoreObject copyObject() {
        return this.copy();
    }

    @Override
    public CoreObjectType getObjectType() {
        return this.getType();
    }

    /**
     * Returns an ObjectCopier copy through copy instead of Object.clone, and never throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
