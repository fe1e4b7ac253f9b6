/*
 * Builds the activation dialog, which cannot be closed or moved, and drives sign-in from it.
 * create runs initialize and then finishSetup, and it asserts that setup finished. initialize
 * fills a StackPanel with sections for sign-up, login and help. If two environment variables are
 * set, it copies them into the login fields and schedules a login. attemptLogin runs on the UI
 * thread and checks the fields, then swaps the stack to a spinner and starts a SignInThread.
 * signIn asserts that it runs off the UI thread, and onSignedIn and handleLoginError assert that
 * they run on it, so each must be called from the matching thread.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ActivationPanel extends DialogPanel implements DialogView {
    /**
     * Both credential fields are assigned inside buildLoginSection and stay null until buildFooter
     * has run.
     */
    private TextField userNameField;
    private TextField passwordField;
    /**
     * This stack holds the section content and, during a login attempt, the progress message shown
     * in its place.
     */
    StackPanel panel;
    private Component content;
    private ListVisitorBase activationService;
    static final boolean assertionsDisabled = !ActivationPanel.class.desiredAssertionStatus();

    public static ActivationPanel create(boolean withDemoButton) {
        ActivationPanel panel = new ActivationPanel();
        panel.initialize(withDemoButton);
        panel.finishSetup();
        if (!assertionsDisabled) {
            if (!Assertions.valid(panel.isSetUp())) {
                throw new AssertionError();
            }
        }
        return panel;
    }

    protected ActivationPanel() {
    }

    protected final void initialize(boolean withDemoButton) {
        super.setHeading(Translations.text("activation.panel.start.title"));
        setUpLayout();
        activationService = Application.instance().activationService();
        // buildFooter must run before the environment check below, because it creates
        // userNameField and passwordField; reordering would make setText fail on null fields.
        content = buildFooter(withDemoButton);
        panel = StackPanel.create();
        panel.add(content);
        panel.show(content);
        panel.setAnimated(true);
        panel.setStyle(Defaults.panelStyle());
        panel.setHorizontalAlignment(0.5F);
        panel.setVerticalAlignment(1.0F);
        setContent(panel);
        // Both variables must be present for an automatic login; if only one is set, nothing is
        // filled in.
        String userStr = System.getenv("DRAROVAN_USER");
        String passStr = System.getenv("DRAROVAN_PASSWORD");
        if (userStr != null && passStr != null) {
            userNameField.setText(userStr);
            passwordField.setText(passStr);
            // The login is scheduled with runLater instead of being called here, so it does not
            // run in the middle of initialize.
            runLater((Runnable)this::attemptLogin);
        }
    }

    @Override
    protected boolean isClosable() {
        return false;
    }

    @Override
    protected boolean isMovable() {
        return false;
    }

    private Component buildFooter(boolean withDemoButton) {
        Box footer = createContentBox();
        // The extra section is added only when the spliceAccountState value is VALID, and it goes
        // above every other section.
        if (Application.instance().spliceAccountState().getValue() == AccountState.VALID) {
            ContentFrame spliceSection = frame(buildSpliceSection());
            footer.add(spliceSection);
        }
        ContentFrame signup = frame(buildSignupSection());
        ContentFrame login = frame(buildLoginSection());
        ContentFrame help = frame(buildHelpSection(withDemoButton));
        // The login section is added before sign-up even though sign-up is built first, so the
        // added order, not the build order, sets the on-screen order.
        footer.add(login);
        footer.add(signup);
        footer.add(help);
        return footer;
    }

    private Component buildSpliceSection() {
        Label title = heading("activation.splice.title");
        TextBlock description = descriptionText("activation.splice.description");
        Box box = Box.column(sectionSpacing());
        box.add(title);
        box.add(description);
        box.setStyle(Defaults.panelStyle());
        return box;
    }

    private Component buildSignupSection() {
        AccountState hostStatus = Application.instance().spliceAccountState().getValue();
        // The prefix selects a family of translation keys. For example, a VALID state gives
        // "activation.signup_for_splice.title", "...description" and "...button", and any other
        // state gives the plain "activation.signup." keys.
        String label = hostStatus != AccountState.VALID ? "activation.signup." : "activation.signup_for_splice.";
        Label headline = heading(label + "title");
        TextBlock infotext = descriptionText(label + "description");
        ButtonWidget callToAction = createButton(Translations.text(label + "button"), this::dismiss);
        Box box = Box.column(sectionSpacing());
        box.add(headline);
        box.add(infotext);
        box.addSpace(17L);
        box.add(callToAction);
        box.addStretch();
        box.setStyle(Defaults.panelStyle());
        return box;
    }

    private Component buildLoginSection() {
        Label title = heading("activation.login.title");
        Label description = paragraph("activation.login.description");
        Box textBox = Box.columnOf(sectionSpacing(), new Component[]{title, description});
        textBox.setHorizontalAlignment(0.5f);
        ButtonWidget button = createButton(Translations.text("activation.login.button.title"), this::attemptLogin);
        button.setStyle(Defaults.panelStyle());
        button.setTone(ButtonTone.ACCENT);
        button.setStyleName("Alert Button");
        button.setHorizontalAlignment(0.5F);
        Box credentials = Box.column(11);
        credentials.setHorizontalAlignment(0.5F);
        this.userNameField = addField(credentials, "activation.login.username", false);
        // Pressing submit in either field defers attemptLogin rather than calling it inline, so it
        // behaves the same as the button.
        this.userNameField.setOnSubmit(event -> {
            runDeferred((Runnable)this::attemptLogin);
        });
        this.passwordField = addField(credentials, "activation.login.password", true);
        this.passwordField.setOnSubmit(event -> {
            runDeferred((Runnable)this::attemptLogin);
        });
        // Focus moves in a loop: user name, then password, then button, then back to user name.
        this.userNameField.setNextFocus(this.passwordField);
        this.passwordField.setNextFocus(button);
        button.setNextFocus(this.userNameField);
        Box login = Box.column(27);
        login.add(textBox);
        login.add(credentials);
        login.add(button);
        login.setHorizontalAlignment(0.5f);
        return login;
    }

    private Component buildHelpSection(boolean withDemoButton) {
        Box help = createLinkRow();
        addLink(help, "activation.login.recover_credentials", "https://www.vendor.example/password-reset/?utm_source=app");
        addAction(help, "activation.login.offline", this::showOfflineActivation);
        // The demo action appears only when create was given true, and it sits between the offline
        // and help links.
        if (withDemoButton) addAction(help, "activation.demo_button.title", this::startDemo);
        addLink(help, "activation.login.help", "https://www.vendor.example/support?utm_source=app");
        return Overlay.wrap(help, false, true);
    }

    private void attemptLogin() {
        if (!assertionsDisabled) {
            if (!Checks.isTrue(isUiThread())) {
                throw new AssertionError();
            }
        }
        String userName = this.userNameField.getText();
        String password = this.passwordField.getText();
        // The user name is checked first, so if both fields are empty only the user-name prompt is
        // shown and no thread starts.
        if (userName.isEmpty()) {
            showMessage("activation.enter_user_name_to_login");
            return;
        }
        if (password.isEmpty()) {
            showMessage("activation.enter_password_to_login");
            return;
        }
        Box message = Box.centered();
        message.setHorizontalAlignment(0.5f);
        message.setVerticalAlignment(0.5f);
        message.setFillsParent(true);
        message.setWeight(0.5f);
        ProgressSpinner spinner = ProgressSpinner.create();
        spinner.setWidthMode(ButtonMode.COMPACT);
        spinner.setHeightMode(ButtonMode.COMPACT);
        message.add(spinner);
        spinner.setSpinning(true);
        message.add(Label.of(Translations.text("logging_in")));
        // The message box is added to the stack and shown in place of the sections. The box itself
        // goes to SignInThread, which holds the only reference to it.
        this.panel.add(message);
        this.panel.show(message);
        new SignInThread(this, "Sign in", userName, password, message).start();
    }

    void signIn(String userName, String password) throws HostDisabledException, InvalidCredentialsException, AccountServiceException, ActivationException {
        if (!assertionsDisabled) {
            if (!Checks.isTrue(!isUiThread())) {
                throw new AssertionError();
            }
        }
        // The service is fetched from Application again here rather than read from the
        // activationService field.
        Application.instance().activationService().signIn(userName, password);
    }

    final void onSignedIn() {
        if (!assertionsDisabled) {
            if (!Checks.isTrue(isUiThread())) {
                throw new AssertionError();
            }
        }
        completeActivation();
    }

    private void showMessage(String message) {
        // Each message key is formatted with the one argument given here.
        Application.instance().showFormattedMessage(this, message, new Object[]{"Sound Workstation"});
    }

    void handleLoginError(Throwable exception) {
        if (!assertionsDisabled) {
            if (!Checks.isTrue(isUiThread())) {
                throw new AssertionError();
            }
        }
        // Invalid credentials and a disabled host get dialog messages, while an unreachable server
        // gets a notification instead. Any other throwable is logged with its localized message
        // and answered with a generic error.
        if (exception instanceof InvalidCredentialsException) {
            showMessage("activation.login.invalid_credentials");
        } else if (exception instanceof HostDisabledException) {
            showMessage("activation.login.host_disabled");
        } else if (exception instanceof ServerUnreachableException) {
            Application.instance().showNotification("activation.could_not_reach_server");
        } else {
            Checks.LOGGER.warn("Error signing in to account: " + exception.getLocalizedMessage());
            Application.instance().showError(this, "activation.login.error");
        }
    }

    private void dismiss() {
        // The sign-up button's callback only opens the sign-up page, and the dialog stays as it
        // is.
        openSignupPage();
    }
}
