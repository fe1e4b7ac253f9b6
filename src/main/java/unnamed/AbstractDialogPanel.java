/*
 * A dialog base holding per-button enable flags, the open and constructed state, the model, a
 * close handler, timing and the owner window, and building its children from getContentModel.
 * bindAction records a per-dialog action and binds the key to a dispatcher that runs the action of
 * the last dialog in Screens.all() that registered that key; closing unbinds keys that no dialog
 * then claims. fireButton gates closing on isClosable or isDismissable and on the optional
 * ModalHandler before onDialogClosed records the button. The conversion methods at the end all
 * throw UnsupportedOperationException.
 */
package unnamed;

import com.drarovan.windowing_system.LayoutDirection;

public abstract class AbstractDialogPanel extends SettingsTargetB implements Escapable, FramedPanel, SettingsTarget, View, Node, com.drarovan.ramona.core.CoreStruct {
    /**
     * These flags are written only through the setters below and are protected so subclasses can
     * read them; isDismissable consults closeEnabled alone.
     */
    protected boolean okEnabled;
    protected boolean cancelEnabled;
    protected boolean yesEnabled;
    protected boolean noEnabled;
    protected boolean applyEnabled;
    protected boolean hideEnabled;
    protected boolean closeEnabled;
    protected boolean continueEnabled;
    private DialogModel dialogModel;
    private ModalHandler closeHandler;
    private Timing timing;
    private boolean modal;
    private boolean open;
    private boolean constructed;
    /**
     * Stays -1 until a dialog closes; afterwards it holds the button index passed to
     * onDialogClosed, which is DialogButton.CLOSE.ordinal() when closing through close().
     */
    private int lastButton = -1;
    /**
     * Captured in the constructor, so isUiThread compares the current thread with whichever thread
     * built the panel.
     */
    private final Thread uiThread = Thread.currentThread();
    private final java.util.List<ButtonWidget> registeredButtons = new java.util.ArrayList<>();
    /**
     * Holds this dialog's own action for each bound key; topDialog reads these maps across all
     * screens to decide which dialog handles a press.
     */
    private final java.util.Map<ParamKey, Runnable> keyActions = new java.util.HashMap<>();

    /**
     * Clearing the children first keeps a repeated init from duplicating content; a null content
     * model, which is the default, adds nothing, and the panel is marked open before initNode
     * runs.
     */
    protected void initBase() {
        children.clear();
        Component buttons = getContentModel();
        if (buttons != null) {
            add(buttons);
        }
        open = true;
        initNode();
    }

    /**
     * initDialog calls init, which calls initBase, so overriding init also changes what initDialog
     * does.
     */
    protected void init() {
        initBase();
    }

    protected void initDialog() {
        init();
    }

    protected void initComponents() {
    }

    /**
     * Reflects whether the panel is attached, which is independent of the open flag that
     * onDialogClosed clears.
     */
    public boolean isActive() {
        return isAttached();
    }

    public void setCentered(boolean centered) {
        put("centered", centered);
    }

    public void setResizable(boolean resizable) {
        put("resizable", resizable);
    }

    /**
     * isConstructed and isComplete both report this flag, so they stay false until a subclass
     * calls postInit.
     */
    protected void postInit() {
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    public Component getRoot() {
        return this;
    }

    public Component getContentModel() {
        return null;
    }

    protected void addContentFrame(ContentFrame frame) {
        Component buttons = getContentModel();
        // The frame goes just before the content model when that model is already a child, and
        // otherwise at the end; for children [header, buttons], the frame lands at index 1, giving
        // [header, frame, buttons].
        insert(frame, buttons != null && children.contains(buttons) ? children.indexOf(buttons) : children.size());
    }

    /**
     * The action is stored before binding so the dispatcher can find it. The dispatcher chooses
     * the dialog when the key is pressed, not when it is bound, so each dialog binding the same
     * key installs an equivalent handler.
     */
    protected void bindAction(ParamKey key, Runnable action) {
        keyActions.put(key, action);
        key.bind(() -> {
            AbstractDialogPanel top = topDialog(key);
            if (top != null) {
                top.keyActions.get(key).run();
            }
        });
    }

    /**
     * Every screen is scanned and the last match wins, so later entries in Screens.all() take
     * precedence; the result is null when no dialog registered the key.
     */
    private static AbstractDialogPanel topDialog(ParamKey key) {
        AbstractDialogPanel top = null;
        for (Component screen : Screens.all()) {
            if (screen instanceof AbstractDialogPanel dialog && dialog.keyActions.containsKey(key)) {
                top = dialog;
            }
        }
        return top;
    }

    protected void setTiming(Timing timing) {
        this.timing = timing;
    }

    public Timing getTiming() {
        return timing;
    }

    protected void updateModel(DialogModel dialogModel) {
        this.dialogModel = dialogModel;
    }

    public DialogModel getDialogModel() {
        return dialogModel;
    }

    protected LayoutDirection getLayoutDirection() {
        return LayoutDirection.DEFAULT;
    }

    protected void addLayoutRule(Component item, float weight) {
        item.put("weight", weight);
    }

    protected float okWeight() {
        return 1.0f;
    }

    protected float cancelWeight() {
        return 1.0f;
    }

    protected float yesWeight() {
        return 1.0f;
    }

    protected float noWeight() {
        return 1.0f;
    }

    protected float applyWeight() {
        return 1.0f;
    }

    protected float hideWeight() {
        return 1.0f;
    }

    protected float closeWeight() {
        return 1.0f;
    }

    protected float continueWeight() {
        return 1.0f;
    }

    protected Style getBackgroundColor() {
        return getTheme().get("dialog background");
    }

    protected ButtonStyle getButtonStyle() {
        return getTheme().get("dialog button");
    }

    public void setCloseHandler(ModalHandler closeHandler) {
        this.closeHandler = closeHandler;
    }

    public ModalHandler getCloseHandler() {
        return closeHandler;
    }

    /**
     * Both gates must pass: isClosable defaults to true, so a plain dialog closes on any button
     * unless a ModalHandler returns false, in which case lastButton and the open flag stay
     * unchanged.
     */
    public void fireButton(int button) {
        if ((isClosable() || isDismissable()) && (closeHandler == null || closeHandler.shouldAllowDialogClose(this, button))) {
            onDialogClosed(button);
        }
    }

    /**
     * The key loop runs after Screens.close, so topDialog is asked again for each of this dialog's
     * keys, and a key that then maps to no dialog is bound to null; this dialog's own keyActions
     * map is left as is.
     */
    public void onDialogClosed(int button) {
        lastButton = button;
        open = false;
        onDetach();
        Screens.close(this);
        for (ParamKey key : keyActions.keySet()) {
            if (topDialog(key) == null) {
                key.bind(null);
            }
        }
    }

    /**
     * This calls onDialogClosed directly, so it skips both the closable checks and the
     * ModalHandler veto in fireButton.
     */
    @Override
    public void close() {
        onDialogClosed(DialogButton.CLOSE.ordinal());
    }

    public int getLastButton() {
        return lastButton;
    }

    private OwnerWindow ownerWindow;
    private Bounds bounds;

    /**
     * The cast throws ClassCastException when the parent theme is not a Shell.
     */
    public Shell getShell() {
        return (Shell) getParentTheme();
    }

    public void buildLeftHeader(Flow header) {
    }

    public void buildRightHeader(Flow header) {
    }

    protected Insets getInitialInsets() {
        return Insets.none();
    }

    protected Spacing getInitialSpacing() {
        return Spacing.standard();
    }

    protected SizeSpec getInitialSizeSpec() {
        return SizeSpec.AUTO;
    }

    protected void onWindowChanged(OwnerWindow window) {
        ownerWindow = window;
    }

    protected void onResized(Bounds bounds) {
        this.bounds = bounds;
    }

    protected void onMoved(Bounds bounds) {
        this.bounds = bounds;
    }

    /**
     * The window recorded by onWindowChanged is preferred; otherwise Widgets is searched, and
     * type.cast passes a null result through as null.
     */
    protected <T> T findAncestor(Class<T> type) {
        return type.isInstance(ownerWindow) ? type.cast(ownerWindow) : type.cast(Widgets.findAncestor(this, type));
    }

    protected void setContentWidget2(Component content) {
        setContent(content);
    }

    protected void setTitleVisible(boolean visible) {
        put("titleVisible", visible);
    }

    protected void setHeaderVisible(boolean visible) {
        put("headerVisible", visible);
    }

    /**
     * The setting key is "on" followed by the event's string form, so each event is stored under
     * its own key.
     */
    protected void addEventHandler(PanelEvents event, Runnable handler) {
        put("on" + event, handler);
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public void handleEscape() {
    }

    protected void setOkEnabled(boolean enabled) {
        okEnabled = enabled;
    }

    protected void setCancelEnabled(boolean enabled) {
        cancelEnabled = enabled;
    }

    protected void setYesEnabled(boolean enabled) {
        yesEnabled = enabled;
    }

    protected void setNoEnabled(boolean enabled) {
        noEnabled = enabled;
    }

    protected void setApplyEnabled(boolean enabled) {
        applyEnabled = enabled;
    }

    protected void setHideEnabled(boolean enabled) {
        hideEnabled = enabled;
    }

    protected void setCloseEnabled(boolean enabled) {
        closeEnabled = enabled;
    }

    protected void setContinueEnabled(boolean enabled) {
        continueEnabled = enabled;
    }

    public void setContentWidget(BindingTarget target) {
    }

    public void setContentWidget(Component content) {
        super.setContent(content);
    }

    /**
     * Component content is routed through setContentWidget(Component), so a subclass override of
     * that method intercepts it; all other content goes straight to the superclass.
     */
    @Override
    public void setContent(Object content) {
        if (content instanceof Component c) {
            setContentWidget(c);
        } else {
            super.setContent(content);
        }
    }

    /**
     * This sets both the close and cancel flags, but fireButton still passes while isClosable
     * returns its default of true.
     */
    public void setClosable(boolean closable) {
        setCloseEnabled(closable);
        setCancelEnabled(closable);
    }

    /**
     * setTitle and setHeading both write shownText, so whichever runs last is what is shown.
     */
    public void setTitle(String title) {
        shownText = title;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public boolean isModal() {
        return modal;
    }

    public void openSignupPage() {
        Screens.openPage("signup");
    }

    protected boolean isDismissable() {
        return closeEnabled;
    }

    /**
     * Closes through Screens directly rather than onDialogClosed, so lastButton, the open flag and
     * key bindings are not updated here; startDemo behaves the same way.
     */
    protected void completeActivation() {
        Screens.close(this);
    }

    protected void markFailed() {
        setShownValue("failed");
    }

    /**
     * The class is loaded by name and its no-argument createPanel is called with a null receiver,
     * so it must be static. Any reflective failure, including an exception thrown inside
     * createPanel, becomes an IllegalStateException, and a result that is not a Component fails
     * the cast.
     */
    protected void showOfflineActivation() {
        try {
            Screens.show((Component) Class.forName("unnamed.OfflineActivationPanel").getMethod("createPanel").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("offline activation unavailable", e);
        }
    }

    protected void startDemo() {
        com.drarovan.flt.app.Application.getInstance().demoModeSetting().setBoolValue(true);
        Screens.close(this);
    }

    protected com.drarovan.windowing_system.FileDialog createFileDialog() {
        return new com.drarovan.windowing_system.FileDialog();
    }

    public void openInfoPage() {
        Screens.openPage("info");
    }

    public void setHeading(String heading) {
        shownText = heading;
    }

    /**
     * The layout setting is written before DialogPanel.init runs; addCloseButton treats a missing
     * layout setting as a sign that this step has not happened yet.
     */
    protected void setUpLayout() {
        put("layout", "dialog");
        if (this instanceof DialogPanel dialog) {
            dialog.init();
        }
    }

    protected boolean isClosable() {
        return true;
    }

    protected boolean isMovable() {
        return true;
    }

    /**
     * Both spacing hooks default to getSpacing, which returns 7, so overriding getSpacing alone
     * changes the content box, link row, stack and frames together.
     */
    protected int sectionSpacing() {
        return getSpacing();
    }

    protected int getSpacing() {
        return 7;
    }

    protected Theme getStyles() {
        return getTheme();
    }

    public Component getContentRoot() {
        return this;
    }

    protected Box createContentBox() {
        return Box.column(sectionSpacing());
    }

    protected Box createLinkRow() {
        return Box.row(sectionSpacing());
    }

    protected Stack createContentStack() {
        return Stack.column(getSpacing());
    }

    protected ContentFrame frame(Component content) {
        return ContentFrame.wrap(content, getSpacing());
    }

    protected ContentFrame createFrame(Component content) {
        return frame(content);
    }

    protected Label heading(String key) {
        return Label.create(Translations.text(key));
    }

    protected Label paragraph(String key) {
        return Label.create(Translations.text(key));
    }

    protected TextBlock descriptionText(String key) {
        return TextBlock.create(Translations.text(key));
    }

    protected TextBlock createText(String key) {
        return descriptionText(key);
    }

    protected ButtonWidget createButton(String text, Runnable action) {
        return ButtonWidget.create(text, action);
    }

    /**
     * The label is appended before the field, in that order; the field starts with empty text and
     * its password setting comes from the argument, and it is returned so the caller can read the
     * input later.
     */
    protected TextField addField(Box box, String key, boolean password) {
        Label label = Label.create(Translations.text(key));
        TextField field = TextField.create();
        field.setText("");
        field.put("password", password);
        box.add(label);
        box.add(field);
        return field;
    }

    protected ButtonWidget addAction(Box box, String key, Runnable action) {
        ButtonWidget button = ButtonWidget.create(Translations.text(key), action);
        box.add(button);
        return button;
    }

    protected ButtonWidget addLink(Box box, String key, String url) {
        return addAction(box, key, () -> Screens.openPage(url));
    }

    protected void registerButton(ButtonWidget button) {
        registeredButtons.add(button);
    }

    protected void addCloseButton() {
        if (getSetting("layout") == null) {
            setUpLayout();
        }
        setCloseEnabled(true);
    }

    protected boolean isUiThread() {
        return Thread.currentThread() == uiThread;
    }

    protected void runLater(Runnable task) {
        Screens.runLater(task);
    }

    protected void runDeferred(Runnable task) {
        Screens.runLater(task);
    }

    /**
     * Each call adds another listener to the same property, and any value other than Boolean.TRUE,
     * null included, disables OK.
     */
    protected Prop okEnabledProperty() {
        Prop ok = prop("okEnabled");
        ok.addListener(v -> setOkEnabled(Boolean.TRUE.equals(v)));
        return ok;
    }

    /**
     * This method and every typeAs or copyAs method below throw UnsupportedOperationException, so
     * a subclass must override any of them it needs.
     */
    public com.drarovan.ramona.core.ScriptValue asScriptValue() {
        throw new UnsupportedOperationException();
    }

    public boolean hasExpressions() {
        return false;
    }

    /**
     * A new scope is built and filled by populateScope on every call, so changes made to one
     * returned scope are not seen by later calls.
     */
    public com.drarovan.ramona.expression.eval.EvalScope getScope() {
        return createScope();
    }

    protected com.drarovan.ramona.expression.eval.EvalScope createScope() {
        com.drarovan.ramona.expression.eval.EvalScope scope = new com.drarovan.ramona.expression.eval.EvalScope();
        populateScope(scope);
        return scope;
    }

    protected void resetScope() {
    }

    protected void populateScope(com.drarovan.ramona.expression.eval.EvalScope scope) {
    }

    public boolean isComplete() {
        return isConstructed();
    }

    public StateAccessor typeAsStateAccessor() {
        throw new UnsupportedOperationException();
    }

    public com.drarovan.ramona.core.ModelObject copyAsModelObject() {
        throw new UnsupportedOperationException();
    }

    public PanelTypeBase typeAsPanelTypeBase() {
        throw new UnsupportedOperationException();
    }

    public DialogPanel copyAsDialogPanel() {
        throw new UnsupportedOperationException();
    }

    public PanelSpec typeAsPanelSpec() {
        throw new UnsupportedOperationException();
    }

    public SettingsTargetB copyAsSettingsTargetB() {
        throw new UnsupportedOperationException();
    }

    public ModelSpec typeAsModelSpec() {
        throw new UnsupportedOperationException();
    }

    public SettingsTargetC copyAsSettingsTargetC() {
        throw new UnsupportedOperationException();
    }

    public NodeSpec typeAsNodeSpec() {
        throw new UnsupportedOperationException();
    }

    public PanelFrame copyAsPanelFrame() {
        throw new UnsupportedOperationException();
    }

    public SettingsSpec typeAsSettingsSpec() {
        throw new UnsupportedOperationException();
    }

    public Overlay copyAsOverlay() {
        throw new UnsupportedOperationException();
    }

    public SlotAccessor typeAsSlotAccessor() {
        throw new UnsupportedOperationException();
    }

    public StateOwner copyAsStateOwner() {
        throw new UnsupportedOperationException();
    }

    public AtomAccessor typeAsAtomAccessor() {
        throw new UnsupportedOperationException();
    }

    public Component copyAsComponent() {
        throw new UnsupportedOperationException();
    }

    public PresetAccessor typeAsPresetAccessor() {
        throw new UnsupportedOperationException();
    }

    public NodeAccessor copyAsNodeAccessor() {
        throw new UnsupportedOperationException();
    }

    public com.drarovan.ramona.core.ModelElement copyAsModelElement() {
        throw new UnsupportedOperationException();
    }

    public ModelAccessor typeAsModelAccessor() {
        throw new UnsupportedOperationException();
    }
}
