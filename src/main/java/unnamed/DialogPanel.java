/*
 * Builds a dialog from a content frame and a layout of eight standard buttons, and routes every
 * button click, bound key action and Escape press to fireButton with a DialogButton ordinal as the
 * index. The static create method runs init, which builds the layout, content and buttons and
 * binds the dialog action keys, and then postInit. Each enabled-state setter updates the inherited
 * flag and then the matching button widget, so the buttons must exist before those setters run.
 * updateModel pushes a DialogModel's content and button state into the two frames and rebinds
 * every button to the model's binding.
 */
package unnamed;

import com.drarovan.windowing_system.LayoutDirection;

public class DialogPanel extends AbstractDialogPanel implements Escapable
{
    /**
     * Construction runs in two phases after the constructor; the root is validated only when Java
     * assertions are enabled, because the check sits inside an assert.
     */
    public static DialogPanel create()
    {
        DialogPanel panel = new DialogPanel();
        panel.init();
        panel.postInit();
        assert Validator.validate(panel.getRoot());
        return panel;
    }

    /**
     * Frame that receives the button layout in init and the button state in updateModel;
     * getContentModel returns this frame, not contentModel.
     */
    private final ContentFrame model = ContentFrame.create();

    /**
     * Each button field is null until init reaches its add method; the enable setters and
     * updateModel use these fields without a null check, while updateButton skips null ones.
     */
    protected ButtonWidget okButton;
    protected ButtonWidget cancelButton;
    protected ButtonWidget yesButton;
    protected ButtonWidget noButton;
    protected ButtonWidget applyButton;
    protected ButtonWidget hideButton;
    protected ButtonWidget closeButton;
    protected ButtonWidget continueButton;

    /**
     * Holds the caller's content widget; created in init and handed to the base class through
     * addContentFrame.
     */
    private ContentFrame contentModel;

    /**
     * Protected, so code outside the package and outside subclasses has to go through create,
     * which runs init and postInit.
     */
    protected DialogPanel()
    {
    }

    protected final void init()
    {
        // Base setup and initComponents run first, and contentModel is created before the
        // addContent hook runs.
        super.initBase();
        initComponents();
        this.contentModel = ContentFrame.create();
        contentModel.setExpanding(true);
        Layout layout = Layout.create(7);
        layout.setWeight(0.5f);
        model.setLayout(layout);
        layout.setBackground(getBackgroundColor());
        // Subclass content is added to the layout before build, while the buttons are added after
        // build.
        addContent(layout);
        layout.build();
        addButtons(layout);
        super.addContentFrame(contentModel);
        // Escape goes through handleEscape's priority order; the OK, Yes and No keys check their
        // own enabled flag, so pressing a key for a disabled button does nothing.
        bindAction(DialogActions.CANCEL_DIALOG, this::handleEscape);
        bindAction(DialogActions.DIALOG_OK, () ->
        {
            if (okEnabled)
            {
                clickOk();
            }
        });
        bindAction(DialogActions.DIALOG_YES, () ->
        {
            if (yesEnabled)
            {
                clickYes();
            }
        });
        bindAction(DialogActions.DIALOG_NO, () ->
        {
            if (noEnabled)
            {
                clickNo();
            }
        });
        setTiming(new Timing(250L, 400L, 2147483647L));
    }

    @Override
    protected void updateModel(DialogModel dialogModel)
    {
        super.updateModel(dialogModel);
        contentModel.setState(dialogModel.getContentState());
        model.setState(dialogModel.getButtonState());
        // When the model carries a binding, all eight buttons are rebound, so updateModel must not
        // run before init has created them; a null binding skips rebinding.
        ModelBinding binding = dialogModel.getBinding();
        if (binding != null)
        {
            okButton.bind(binding);
            cancelButton.bind(binding);
            yesButton.bind(binding);
            noButton.bind(binding);
            applyButton.bind(binding);
            hideButton.bind(binding);
            closeButton.bind(binding);
            continueButton.bind(binding);
        }
    }

    @Override
    public void setContentWidget(BindingTarget target)
    {
        // Content must be given as a Component through the other overload, which stores it in
        // contentModel; this BindingTarget variant always throws.
        throw new IllegalStateException("Use setContentWidget() instead");
    }

    @Override
    public void handleEscape()
    {
        // Escape picks the first enabled button in the order Cancel, No, OK, Close, Hide, and
        // otherwise falls back to the base handler; Yes, Apply and Continue are never chosen.
        // Example: with Cancel disabled and both No and OK enabled, Escape fires NO.
        if (cancelEnabled)
        {
            clickCancel();
        }
        else if (noEnabled)
        {
            clickNo();
        }
        else if (okEnabled)
        {
            clickOk();
        }
        else if (closeEnabled)
        {
            clickClose();
        }
        else if (hideEnabled)
        {
            clickHide();
        }
        else
        {
            super.handleEscape();
        }
    }

    public void clickOk()
    {
        // Each click passes the enum ordinal as the button index, here 0 for OK.
        fireButton(DialogButton.OK.ordinal());
    }

    public void clickCancel()
    {
        fireButton(DialogButton.CANCEL.ordinal());
    }

    public void clickYes()
    {
        fireButton(DialogButton.YES.ordinal());
    }

    public void clickNo()
    {
        fireButton(DialogButton.NO.ordinal());
    }

    public void clickApply()
    {
        fireButton(DialogButton.APPLY.ordinal());
    }

    public void clickHide()
    {
        fireButton(DialogButton.HIDE.ordinal());
    }

    public void clickClose()
    {
        fireButton(DialogButton.CLOSE.ordinal());
    }

    public void clickContinue()
    {
        // CONTINUE is ordinal 7, the highest index passed by these click methods.
        fireButton(DialogButton.CONTINUE.ordinal());
    }

    protected void addButtons(Layout layout)
    {
        // Both orders create all eight buttons and only their positions differ: ALTERNATE puts
        // Cancel first and No before Yes, while the other order puts Cancel last.
        if (getLayoutDirection() == LayoutDirection.ALTERNATE)
        {
            addCancelButton(layout);
            addOkButton(layout);
            addNoButton(layout);
            addYesButton(layout);
            addApplyButton(layout);
            addHideButton(layout);
            addContinueButton(layout);
            addCloseButton(layout);
        }
        else
        {
            addOkButton(layout);
            addYesButton(layout);
            addNoButton(layout);
            addApplyButton(layout);
            addHideButton(layout);
            addContinueButton(layout);
            addCloseButton(layout);
            addCancelButton(layout);
        }
    }

    protected void addContent(Layout layout)
    {
        // override to add content
    }

    protected void addCloseButton(Layout layout)
    {
        // Close, Hide and Apply take their text straight from Localization, so overriding getLabel
        // does not change them; the other five use getLabel, and OK, Cancel, No and Continue also
        // have their own overridable label methods.
        closeButton = createButton(Localization.get("dialog.close"));
        closeButton.setAction(this::clickClose);
        addLayoutRule(closeButton.getLayoutItem(), closeWeight());
        // The widget starts with the inherited enabled flag; later changes arrive through
        // setCloseEnabled.
        closeButton.setEnabled(closeEnabled);
        layout.addChild(closeButton);
    }

    protected void addHideButton(Layout layout)
    {
        hideButton = createButton(Localization.get("dialog.hide"));
        hideButton.setAction(this::clickHide);
        addLayoutRule(hideButton.getLayoutItem(), hideWeight());
        hideButton.setEnabled(hideEnabled);
        layout.addChild(hideButton);
    }

    protected void addApplyButton(Layout layout)
    {
        applyButton = createButton(Localization.get("dialog.apply"));
        applyButton.setAction(this::clickApply);
        addLayoutRule(applyButton.getLayoutItem(), applyWeight());
        applyButton.setEnabled(applyEnabled);
        layout.addChild(applyButton);
    }

    protected void addNoButton(Layout layout)
    {
        noButton = createButton(getNoLabel());
        noButton.setAction(this::clickNo);
        addLayoutRule(noButton.getLayoutItem(), noWeight());
        noButton.setEnabled(noEnabled);
        layout.addChild(noButton);
    }

    protected String getNoLabel()
    {
        return getLabel("no");
    }

    protected String getLabel(String s)
    {
        // Prefixes the key, so getLabel("no") looks up "dialog.no".
        return Localization.get("dialog." + s);
    }

    protected void addYesButton(Layout layout)
    {
        yesButton = createButton(getLabel("yes"));
        yesButton.setAction(this::clickYes);
        addLayoutRule(yesButton.getLayoutItem(), yesWeight());
        yesButton.setEnabled(yesEnabled);
        layout.addChild(yesButton);
    }

    protected void addCancelButton(Layout layout)
    {
        cancelButton = createButton(getCancelLabel());
        cancelButton.setAction(this::clickCancel);
        addLayoutRule(cancelButton.getLayoutItem(), cancelWeight());
        cancelButton.setEnabled(cancelEnabled);
        layout.addChild(cancelButton);
    }

    protected String getCancelLabel()
    {
        return getLabel("cancel");
    }

    protected void addOkButton(Layout layout)
    {
        okButton = createButton(getOkLabel());
        okButton.setAction(this::clickOk);
        addLayoutRule(okButton.getLayoutItem(), okWeight());
        okButton.setEnabled(okEnabled);
        layout.addChild(okButton);
    }

    protected String getOkLabel()
    {
        return getLabel("ok");
    }

    protected void addContinueButton(Layout layout)
    {
        continueButton = createButton(getContinueLabel());
        continueButton.setAction(this::clickContinue);
        addLayoutRule(continueButton.getLayoutItem(), continueWeight());
        continueButton.setEnabled(continueEnabled);
        layout.addChild(continueButton);
    }

    protected String getContinueLabel()
    {
        return getLabel("continue");
    }

    protected ButtonWidget createButton(String s)
    {
        // Style and background come from the dialog; the button is bound here only if a dialog
        // model with a binding already exists, and updateModel can rebind it later.
        ButtonWidget button = ButtonWidget.create(s);
        button.setStyle(getButtonStyle());
        button.setBackground(getBackgroundColor());
        // A missing dialog model or a null binding leaves the new button unbound.
        ModelBinding binding = getDialogModel() != null ? getDialogModel().getBinding() : null;
        if (binding != null)
        {
            button.bind(binding);
        }
        return button;
    }

    @Override
    protected void setOkEnabled(boolean enabled)
    {
        // Flag first, then widget; this throws if called before init has created okButton, and the
        // same holds for the seven setters below.
        super.setOkEnabled(enabled);
        okButton.setEnabled(okEnabled);
    }

    @Override
    protected void setCancelEnabled(boolean enabled)
    {
        super.setCancelEnabled(enabled);
        cancelButton.setEnabled(cancelEnabled);
    }

    @Override
    protected void setYesEnabled(boolean enabled)
    {
        super.setYesEnabled(enabled);
        yesButton.setEnabled(yesEnabled);
    }

    @Override
    protected void setNoEnabled(boolean enabled)
    {
        super.setNoEnabled(enabled);
        noButton.setEnabled(noEnabled);
    }

    @Override
    protected void setApplyEnabled(boolean enabled)
    {
        super.setApplyEnabled(enabled);
        applyButton.setEnabled(applyEnabled);
    }

    @Override
    protected void setHideEnabled(boolean enabled)
    {
        super.setHideEnabled(enabled);
        hideButton.setEnabled(hideEnabled);
    }

    @Override
    protected void setCloseEnabled(boolean enabled)
    {
        super.setCloseEnabled(enabled);
        closeButton.setEnabled(closeEnabled);
    }

    @Override
    protected void setContinueEnabled(boolean enabled)
    {
        super.setContinueEnabled(enabled);
        continueButton.setEnabled(continueEnabled);
    }

    protected void updateButtons()
    {
        updateButton(okButton, DialogButton.OK);
        updateButton(cancelButton, DialogButton.CANCEL);
        updateButton(yesButton, DialogButton.YES);
        updateButton(noButton, DialogButton.NO);
        updateButton(applyButton, DialogButton.APPLY);
        updateButton(hideButton, DialogButton.HIDE);
        updateButton(closeButton, DialogButton.CLOSE);
        updateButton(continueButton, DialogButton.CONTINUE);
    }

    protected void updateButton(ButtonWidget buttonWidget, DialogButton button)
    {
        // Without a close handler no widget changes; with one, each widget's close permission
        // comes from shouldAllowDialogClose for that button's ordinal, for example index 1 for
        // CANCEL.
        ModalHandler handler = getCloseHandler();
        if (handler == null)
        {
            return;
        }
        if (buttonWidget == null)
        {
            return;
        }
        buttonWidget.setCloseAllowed(handler.shouldAllowDialogClose(this, button.ordinal()));
    }

    public void setContentWidget(Component content)
    {
        // Stores the widget in contentModel, so this needs init to have run first.
        contentModel.setContent(content);
    }

    @Override
    public Component getContentModel()
    {
        // Returns the frame holding the button layout and button state, not the one holding the
        // content widget.
        return model;
    }
}
