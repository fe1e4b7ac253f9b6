/*
 * Base view node that layers lifecycle flags, deferred expression bindings, show-time key
 * bindings, context menus and property accessors on the inherited Decorator. Many alias methods
 * set initialized and none clears it. dispose sets disposed for good and also clears attached, and
 * the validity checks read those two flags. bind compiles string sources against scope() at once,
 * or queues them until activate while the node is unattached but has an evaluator or evaluation
 * context. onShow and onHide swap the handlers of registered ParamKeys in and out.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import com.drarovan.ramona.expression.eval.Interpreter;
import com.drarovan.ramona.expression.parser.ExpressionParser;

import java.util.ArrayList;
import java.util.List;

public class AbstractNode extends Decorator implements ViewNode {
    private boolean initialized;
    private boolean disposed;
    private boolean attached;
    private boolean bound;
    private boolean showing;
    /**
     * Bindings queued by bind while the node was unattached. Only activate drains this list;
     * onAttach does not.
     */
    private final List<Runnable> pendingBindings = new ArrayList<>();
    /**
     * Actions to install on their keys while the node is shown. The linked map keeps registration
     * order, and registering a key again replaces its action in place.
     */
    private final java.util.Map<ParamKey, Runnable> shownActions = new java.util.LinkedHashMap<>();
    /**
     * Handlers that each key held before onShow replaced them; onHide restores and clears them. A
     * non-empty map means the node's actions are currently installed.
     */
    private final java.util.Map<ParamKey, Runnable> coveredActions = new java.util.HashMap<>();

    /**
     * Returns a fresh node with the parts applied through the inherited with; empty and wDm behave
     * the same way.
     */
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

    /**
     * This method and every init alias below only set initialized to true. Nothing in this class
     * sets it back to false.
     */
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

    /**
     * True only after some init alias has run and before dispose. A disposed node stays
     * inconsistent even if it was initialized.
     */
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

    /**
     * No method here clears disposed again. attached is also dropped, so isAttached reports false
     * from then on.
     */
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

    /**
     * Only sets the flag; queued bindings keep waiting for activate.
     */
    protected void onAttach() {
        attached = true;
    }

    protected void onDetach() {
        attached = false;
    }

    /**
     * The queue is copied and cleared before running because each entry calls bind again. With
     * attached now true, that call compiles the expression instead of queueing it again. Any
     * binding added during the run lands in the fresh list, not the one being iterated.
     */
    public void activate() {
        attached = true;
        List<Runnable> pending = new ArrayList<>(pendingBindings);
        pendingBindings.clear();
        pending.forEach(Runnable::run);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The empty check stops a second onShow without an onHide in between from saving this node's
     * own actions as the earlier handlers. Example: key K holds H. onShow saves H and binds A; a
     * repeated onShow does nothing; onHide rebinds H and empties the saved map.
     */
    protected void onShow() {
        showing = true;
        if (coveredActions.isEmpty()) {
            shownActions.forEach((key, action) -> {
                coveredActions.put(key, key.getHandler());
                key.bind(action);
            });
        }
    }

    protected void onShown() {
        showing = true;
    }

    protected void onHide() {
        showing = false;
        // Restores each saved handler on its key, then clears the map so the next onShow saves
        // fresh handlers.
        coveredActions.forEach(ParamKey::bind);
        coveredActions.clear();
    }

    /**
     * Only installed by a later onShow; a registration made while actions are installed waits for
     * the next hide and show.
     */
    public void bindWhileShown(ParamKey key, Runnable action) {
        shownActions.put(key, action);
    }

    protected void onHidden() {
        showing = false;
    }

    /**
     * Throws only for a disposed node; verify and assertInvariants perform the same check.
     */
    public void checkInvariants() throws InvariantFailedException {
        if (disposed) {
            throw new InvariantFailedException("disposed");
        }
    }

    /**
     * Only Component children are added; other model objects are ignored.
     */
    protected void adoptChild(com.drarovan.ramona.core.ModelObject child) {
        if (child instanceof Component c) {
            add(c);
        }
    }

    /**
     * bound becomes true even when the binding is deferred or its expression fails to compile.
     * hasEvaluationContext and providesEvaluator both default to false, so strings compile at once
     * unless a subclass reports either while unattached.
     */
    public void bind(Object target, Object source) {
        bound = true;
        if (source instanceof String expression && !attached && (hasEvaluationContext() || providesEvaluator())) {
            pendingBindings.add(() -> bind(target, expression));
        } else if (source instanceof String expression) {
            // A compile or connect failure is logged as a warning and the binding is dropped
            // instead of being thrown.
            try {
                connect(target, UiServices.getExpressionCompiler().compile(expression, scope()));
            } catch (Exception e) {
                Checks.LOGGER.warn("Cannot evaluate " + expression + ": " + e);
            }
        } else {
            // Non-string sources are connected as they are, whether or not the node is attached.
            connect(target, source);
        }
    }

    /**
     * Parses and interprets on every call, with no caching; parse and evaluation errors propagate
     * to the caller.
     */
    public Object evaluate(String expression) throws Exception {
        return new Interpreter(scope()).evaluate(ExpressionParser.parse(expression));
    }

    /**
     * Order of precedence: the node's evaluator, then its evaluation context, then a freshly
     * populated context.
     */
    private EvaluationContext scope() {
        return providesEvaluator() ? (EvaluationContext) getEvaluator() : hasEvaluationContext() ? getEvaluationContext() : createEvaluationContext();
    }

    public boolean hasEvaluationContext() {
        return false;
    }

    public EvaluationContext getEvaluationContext() {
        return createEvaluationContext();
    }

    /**
     * Each call builds a new context and has populateEvaluationContext fill it.
     * getEvaluationContext therefore returns a new instance each time, and nothing defined on a
     * returned context is kept.
     */
    protected EvaluationContext createEvaluationContext() {
        EvaluationContext context = new EvaluationContext();
        populateEvaluationContext(context);
        return context;
    }

    protected void populateEvaluationContext(EvaluationContext context) {
    }

    protected void resetEvaluationContext() {
    }

    public boolean supportsExpression() {
        return false;
    }

    public com.drarovan.ramona.expression.eval.Expression getExpression() {
        return createExpression();
    }

    protected com.drarovan.ramona.expression.eval.Expression createExpression() {
        EvaluationContext context = createEvaluationContext();
        fillExpression(context);
        return context;
    }

    protected void fillExpression(com.drarovan.ramona.expression.eval.Expression expression) {
    }

    protected void invalidateExpression() {
    }

    public boolean requiresSource() {
        return false;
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

    public void bindEnabled(Object target, Object source) {
        bind(target instanceof Component c ? c.prop("enabled") : target, source);
    }

    public void bind(ParamKey key, Runnable action) {
        key.bind(action);
    }

    /**
     * Falls back to getStateOwner, which is this node, when there is no parent.
     */
    public Object getOwner() {
        return parent != null ? parent : getStateOwner();
    }

    protected boolean hasContextMenu() {
        return false;
    }

    protected void fillContextMenu(ContextMenu menu, MenuEvent event) {
    }

    /**
     * The anchor component is ignored.
     */
    public Component openContextMenu(Component at) {
        return openContextMenu();
    }

    /**
     * Returns null unless a subclass enables hasContextMenu. Otherwise each call builds a new menu
     * filled by fillContextMenu with a new MenuEvent.
     */
    public Component openContextMenu() {
        if (!hasContextMenu()) {
            return null;
        }
        ContextMenu menu = ContextMenu.create();
        fillContextMenu(menu, new MenuEvent());
        return menu;
    }

    public boolean hasValueSlot() {
        return !isDisposed();
    }

    /**
     * Stores the value in the inherited shownValue field.
     */
    public void acquire(Object value) {
        shownValue = value;
    }

    public void verify() throws InvariantFailedException {
        if (isDisposed()) {
            throw new InvariantFailedException("disposed");
        }
    }

    public Object getNode() {
        return this;
    }

    public StateOwner getStateOwner() {
        return this;
    }

    protected void ZSe() {
        initNode();
    }

    public void w_() {
        finishInit();
    }

    public boolean z_() {
        return isInitialized();
    }

    public boolean XAw() {
        return !isDisposed();
    }

    public boolean A_() {
        return isDisposed();
    }

    public void kh1(com.drarovan.ramona.core.KNA owner) {
        put("owner", owner);
    }

    public jNJ Kgj(String key, Object[] args) {
        return new jNJ(key, args);
    }

    /**
     * Joins scope and key with a dot. Example: scope dialog and key title give dialog.title.
     */
    public static jNJ qSq(String scope, String key, Object[] args) {
        return new jNJ(scope + "." + key, args);
    }

    public Theme fq_() {
        return getTheme();
    }

    public Theme QPV() {
        return getTheme();
    }

    public Theme uBk() {
        return getTheme();
    }

    /**
     * Unbound handles are ignored. For a bound handle whose field is a BiConsumer, that BiConsumer
     * is called with the handle's owner and the value. Failing that, an AbstractNode owner
     * receives the value through acquire.
     */
    public void qSq(com.drarovan.ramona.core.nqg handle, Object value, boolean bound) {
        if (bound && handle.field() instanceof java.util.function.BiConsumer setter) {
            setter.accept(handle.owner(), value);
        } else if (bound && handle.owner() instanceof AbstractNode owner) {
            owner.acquire(value);
        }
    }

    public void qSq(com.drarovan.ramona.core.nqg handle, boolean bound) {
    }

    public void qSq(Prop target, Object source) {
        bind(target, source);
    }

    public void qSq(BindingTarget content) {
        setContent(content);
    }

    public boolean hasEvaluator() {
        return false;
    }

    public boolean providesEvaluator() {
        return hasEvaluator();
    }

    public com.drarovan.ramona.expression.eval.Evaluator getEvaluator() {
        return createEvaluator();
    }

    /**
     * The context is built and populated first, then initEvaluator runs, then defineVariables, so
     * variables are defined after initialization.
     */
    protected com.drarovan.ramona.expression.eval.Evaluator createEvaluator() {
        com.drarovan.ramona.expression.eval.Evaluator evaluator = (com.drarovan.ramona.expression.eval.Evaluator) createEvaluationContext();
        initEvaluator(evaluator);
        defineVariables(evaluator);
        return evaluator;
    }

    protected void defineVariables(com.drarovan.ramona.expression.eval.Evaluator evaluator) {
    }

    protected void initEvaluator(com.drarovan.ramona.expression.eval.Evaluator evaluator) {
    }

    protected void resetEvaluator() {
    }

    protected void invalidateEvaluator() {
    }

    public Prop getVisibleValue() {
        return prop("visible");
    }

    public Prop getEnabledValue() {
        return prop("enabled");
    }

    public Prop getTooltipValue() {
        return prop("tooltip");
    }

    public Prop getTitleValue() {
        return prop("text");
    }

    public Prop getModalValue() {
        return prop("modal");
    }

    public Prop getClosableValue() {
        return prop("closable");
    }

    public Prop getCenteredValue() {
        return prop("centered");
    }

    public Prop getContentValue() {
        return prop("content");
    }

    public Prop getRootNode() {
        return getVisibleValue();
    }

    public Prop getTopLevel() {
        return getEnabledValue();
    }

    public Prop getChildListenerManager() {
        return getTooltipValue();
    }

    protected Object getName() {
        return getClass().getSimpleName();
    }

    /**
     * Builds the key from the simple class name; SettingsPanel and title give SettingsPanel.title.
     * It then calls a static translate(String) found by reflection. If the class or method is
     * missing, or the call throws, the full key is returned, since InvocationTargetException is
     * also a ReflectiveOperationException.
     */
    protected String translate(String key) {
        String full = getName() + "." + key;
        try {
            return String.valueOf(Class.forName("unnamed.Translations").getMethod("translate", String.class).invoke(null, full));
        } catch (ReflectiveOperationException e) {
            return full;
        }
    }

    /**
     * A null result from valueOf yields an empty label.
     */
    protected String labelFor(Object value) {
        Object v = valueOf(value);
        return v == null ? "" : String.valueOf(v);
    }

    public Theme getStyleSheet() {
        return getTheme().getStyleSheet();
    }

    public long getStyleFlags() {
        return withInheritedFlags(0L);
    }

    /**
     * Recurses while each parent is an AbstractNode and ORs in its flags; the chain stops at the
     * first parent of another type. Example: inherited flags 0b0100 with own flags 0b0001 give
     * 0b0101.
     */
    protected long withInheritedFlags(long flags) {
        return getParent() instanceof AbstractNode parentNode ? flags | parentNode.getStyleFlags() : flags;
    }

    /**
     * Walks every ancestor, skipping those of other types, and keeps the last AbstractNode seen,
     * so the outermost one wins. With none found, this node is returned.
     */
    public AbstractNode getOwnerDialog() {
        AbstractNode owner = this;
        for (Component c = getParent(); c != null; c = c.getParent()) {
            if (c instanceof AbstractNode n) {
                owner = n;
            }
        }
        return owner;
    }

    public void close() {
        setVisible(false);
    }

    /**
     * Uses the id setting as text and falls back to the simple class name when the setting is
     * absent.
     */
    public String getId() {
        Object id = settings.get("id");
        return id != null ? String.valueOf(id) : getClass().getSimpleName();
    }

    public boolean getValidationState() {
        return isConsistent();
    }

    public Object getState() {
        return isInitialized();
    }

    public void finishCreation() {
        completeInit();
    }

    public boolean checkConsistency() {
        return invariantsHold();
    }

    public void detach() {
        onDetach();
    }

    public boolean isSetUp() {
        return isInitialized();
    }

    public com.drarovan.ramona.core.Atom getLayoutAtom() {
        return prop("layout");
    }

    public com.drarovan.ramona.core.Atom getStyleAtom() {
        return prop("style");
    }

    public com.drarovan.ramona.core.Atom getParentAtom() {
        return prop("parent");
    }

    public void setVerticalSizing(Object sizing) {
        put("verticalSizing", sizing);
    }

    public void bindValue(Object target, Object source) {
        bind(target, source);
    }

    public void assertInvariants() throws InvariantFailedException {
        checkInvariants();
    }

    protected Theme getApp() {
        return getTheme();
    }

    protected Theme getLookAndFeel() {
        return getTheme();
    }

    /**
     * Returns the first child, or null when there are no children.
     */
    public com.drarovan.ramona.core.PropValue getContent() {
        return getChildren().isEmpty() ? null : getChildren().get(0);
    }

    /**
     * Mirrors the value into the content property after the inherited update, so listeners added
     * through addContentListener are notified.
     */
    @Override
    public void setContent(Object value) {
        super.setContent(value);
        prop("content").set(value);
    }

    protected void setRoot(Object root) {
        setContent(root);
    }

    /**
     * Mirrors the skin into its property after the inherited update, so skin listeners are
     * notified.
     */
    @Override
    public void setSkin(Object value) {
        super.setSkin(value);
        prop("skin").set(value);
    }

    public void setBindingTarget(BindingTarget target) {
        prop("bindingTarget").set(target);
    }

    public void addBindingTargetListener(ValueListener listener) {
        prop("bindingTarget").addListener(new ValueListenerBridge(listener));
    }

    public void removeBindingTargetListener(ValueListener listener) {
        prop("bindingTarget").removeListener(new ValueListenerBridge(listener));
    }

    public void addSkinListener(ValueListener listener) {
        prop("skin").addListener(new ValueListenerBridge(listener));
    }

    public void removeSkinListener(ValueListener listener) {
        prop("skin").removeListener(new ValueListenerBridge(listener));
    }

    public void addContentListener(ValueListener listener) {
        prop("content").addListener(new ValueListenerBridge(listener));
    }

    public void removeContentListener(ValueListener listener) {
        prop("content").removeListener(new ValueListenerBridge(listener));
    }

    protected Theme getRenderContext() {
        return getTheme();
    }

    public static void bind(com.drarovan.ramona.core.BindableProperty target, SettableObservable source) {
        connect(target, source);
    }
}
