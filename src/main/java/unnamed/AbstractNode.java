package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import com.drarovan.ramona.expression.eval.Interpreter;
import com.drarovan.ramona.expression.parser.ExpressionParser;

public class AbstractNode extends Component implements ViewNode {
    private boolean initialized;
    private boolean disposed;
    private boolean attached;
    private boolean bound;
    private boolean showing;

    public static AbstractNode create(Object... parts) {
        return new AbstractNode().with(parts);
    }

    public static AbstractNode empty(Object... parts) {
        return new AbstractNode().with(parts);
    }

    public static AbstractNode wDm(Object... parts) {
        return new AbstractNode().with(parts);
    }

    public void qSq(Component content) {
        setContent(content);
    }

    protected void initNode() {
        initialized = true;
    }

    protected void initComponent() {
        initialized = true;
    }

    protected void initialize() {
        initialized = true;
    }

    protected void initializeNode() {
        initialized = true;
    }

    protected void initWidget() {
        initialized = true;
    }

    public void finishInit() {
        initialized = true;
    }

    public void completeInit() {
        initialized = true;
    }

    public void finishSetup() {
        initialized = true;
    }

    public void completeConstruction() {
        initialized = true;
    }

    public void completeCreation() {
        initialized = true;
    }

    public void completeInitialization() {
        initialized = true;
    }

    public void finishInitialization() {
        initialized = true;
    }

    public void afterBuild() {
        initialized = true;
    }

    public void postConstruct() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isInitComplete() {
        return initialized;
    }

    public boolean isCreated() {
        return initialized;
    }

    public boolean isActivated() {
        return initialized;
    }

    public boolean isConsistent() {
        return initialized && !disposed;
    }

    public boolean invariantsHold() {
        return !disposed;
    }

    public boolean isValid() {
        return !disposed;
    }

    public boolean isAlive() {
        return !disposed;
    }

    public boolean isAccessAllowed() {
        return !disposed;
    }

    public boolean canAccess() {
        return !disposed;
    }

    public boolean isEvaluable() {
        return !disposed;
    }

    public boolean isFrozen() {
        return disposed;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isAttachedToGraph() {
        return attached;
    }

    public boolean isBound() {
        return bound;
    }

    public boolean hasParent() {
        return parent != null;
    }

    protected void onAttach() {
        attached = true;
    }

    protected void onDetach() {
        attached = false;
    }

    public void activate() {
        attached = true;
    }

    public boolean isShowing() {
        return showing;
    }

    protected void onShow() {
        showing = true;
    }

    protected void onShown() {
        showing = true;
    }

    protected void onHide() {
        showing = false;
    }

    protected void onHidden() {
        showing = false;
    }

    public void checkInvariants() throws InvariantFailedException {
        if (disposed) {
            throw new InvariantFailedException("disposed");
        }
    }

    public void bind(Object target, Object source) {
        bound = true;
        if (source instanceof String expression) {
            try {
                connect(target, evaluate(expression));
            } catch (Exception e) {
                Checks.LOGGER.warn("Cannot evaluate " + expression + ": " + e);
            }
        } else {
            connect(target, source);
        }
    }

    public Object evaluate(String expression) throws Exception {
        EvaluationContext context = hasEvaluationContext() ? getEvaluationContext() : createEvaluationContext();
        return new Interpreter(context).evaluate(ExpressionParser.parse(expression));
    }

    public boolean hasEvaluationContext() {
        return false;
    }

    public EvaluationContext getEvaluationContext() {
        return createEvaluationContext();
    }

    protected EvaluationContext createEvaluationContext() {
        EvaluationContext context = new EvaluationContext();
        populateEvaluationContext(context);
        return context;
    }

    protected void populateEvaluationContext(EvaluationContext context) {
    }

    protected void resetEvaluationContext() {
    }

    public void bindTo(Object target, Object source) {
        bind(target, source);
    }

    public void bindExpression(Object target, String expression) {
        bind(target, expression);
    }

    public void bindComputed(Object target, java.util.function.Supplier<?> source) {
        bind(target, source);
    }

    public void bindEnabled(Component target, Object source) {
        bind(target.prop("enabled"), source);
    }
}
