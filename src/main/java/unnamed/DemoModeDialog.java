/*
 * Builds the body of the demo-mode dialog and picks one of two layouts from a live condition. When
 * demo mode is on and no license is active, it shows the demo layout; otherwise it shows the
 * limitations layout. Both layouts take the caller's Runnable. Buttons run it when they end the
 * dialog's flow, and finishAndRun closes the owning dialog, runs it, then opens the license panel.
 * create fixes the build order: initialize, then finishInit, then the consistency check.
 */
package unnamed;

public class DemoModeDialog extends DemoModeDialogBase implements DemoModeDialogInterface {

    protected DemoModeDialog()
     {
        
     }

    /**
     * res may be null, and every place that runs it checks first. This must run before finishInit,
     * which is the order create follows.
     */
    protected final void initialize(final Runnable res)
     {
        super.initNode();
        
        setupDialogBase();
        
        final com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.getInstance();
        
        final Theme owner = getTheme();
        
        final BooleanSwitchPanel modeSwitch = BooleanSwitchPanel.create();
        // The factory gets the switch state as an Object and casts it to Boolean: true builds the
        // demo layout and false the limitations layout. Each call builds a new layout, so values
        // read during the build are read again on each switch.
        modeSwitch.setContentFactory(state -> {
            if ((Boolean) state)
                return buildDemoContent(res);
            else
                return buildLimitationsContent(res);
        });
        
        final com.drarovan.flt.app.LicenseStatus app = application.getLicenseStatus();
        // Bound, not read once, so the switch follows later changes. Example: with demo mode on
        // and the license active, the condition is true AND NOT true, which is false, so the
        // limitations layout shows.
        bind(modeSwitch.condition(), new AndValue(app.demoModeEnabled(), new NotValue(app.licenseActive())));

        final ContentFrame r = ContentFrame.create(modeSwitch, 15);
        r.setSkin((Skin) owner.frameStyles().contentSkin());
        setContent(r);
    }

    /**
     * Stacks the edition graphic, a gap of 20, a row of buttons, and a panel that stays hidden
     * until "Try It Out" is pressed.
     */
    private Component buildDemoContent(Runnable res) {
        final Defaults defaults = Defaults.create();
        final com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.getInstance();
        final Box buttons = Box.horizontal(7);
    
        final Box contentItems = Box.horizontal(3);

        // Prepare Demo mode content frame.
        final ContentFrame demoContent = ContentFrame.create(contentItems, 7);
        
        // This button is placed inside demoContent, so it can only be reached once that panel is
        // shown. It uses the fixed default sizing, not the Defaults instance the row buttons
        // share.
        final ButtonWidget demoButton = ButtonWidget.create("Ok");
        demoButton.setWeight(0f);
        demoButton.setSizing(SettingsTargetB.DEFAULT_BUTTON_SIZING);
        demoButton.setStyle(SettingsTargetB.DIALOG_BUTTON_STYLE);
        // Runs the caller's callback first, then acknowledges the demo.
        demoButton.setAction(() -> {
            if (res != null) {
                res.run();
            }
            application.acknowledgeDemo();
        });
        
        final Label lbl_title = Label.title("Please Note!");
        lbl_title.setSkin((Skin) getStyle().accentSkin());
        final Label lbl_message = Label.text("Saving and exporting are not available in demo mode.");
        contentItems.add(Box.verticalOf(3, new Component[]{lbl_title, lbl_message}));
        contentItems.addGlue();
        contentItems.add(demoButton);
        
        demoContent.setSkin((Skin) getStyle().panelSkin());
        demoContent.setAnimation(getEnvironment().animations().fade());
        // Hidden at start; the fade animation set just above applies when "Try It Out" shows it.
        demoContent.setVisible(false);

        demoContent.setPlacement(FramePlacement.DEFAULT);
        
        final ButtonWidget tryIt = ButtonWidget.create("Try It Out");
        tryIt.setWeight(0f);
        tryIt.setSizing(defaults);
        tryIt.setStyle(SettingsTargetB.DIALOG_BUTTON_STYLE);
        // Shows the panel and disables this button, so a second press does nothing more.
        tryIt.setAction(() -> {
            demoContent.setVisible(true);
            tryIt.setEnabled(false);
        });
        // Visibility tracks tryDemoAvailable through the binding rather than a one-time check.
        bind(tryIt.visibleValue(), application.tryDemoAvailable());
        buttons.add(tryIt);
        
        final ButtonWidget exitDemoButton = ButtonWidget.create("Exit Demo");
        exitDemoButton.setWeight(0f);
        exitDemoButton.setSizing(defaults);
        exitDemoButton.setStyle(SettingsTargetB.DIALOG_BUTTON_STYLE);
        // Runs the callback, then switches the demo-mode setting off.
        exitDemoButton.setAction(() -> {
            if (res != null) {
                res.run();
            }
            application.demoModeSetting().setBoolValue(false);
        });
        bind(exitDemoButton.visibleValue(), application.exitDemoAvailable());
        buttons.add(exitDemoButton);

        final ButtonWidget learnMoreButton = ButtonWidget.create("Learn More\u2026");
        learnMoreButton.setWeight(0f);
        learnMoreButton.setSizing(defaults);
        learnMoreButton.setStyle(SettingsTargetB.DIALOG_BUTTON_STYLE);
        learnMoreButton.setAction(() -> {
            application.getLicensePanel().openInfoPage();
        });
        buttons.add(learnMoreButton);
        
        final ButtonWidget licenseButton = ButtonWidget.create("Activate/Refresh License");
        licenseButton.setWeight(0f);
        licenseButton.setSizing(defaults);
        licenseButton.setStyle(SettingsTargetB.DIALOG_BUTTON_STYLE);
        // Takes the same exit as the limitations layout's activate button: close, callback,
        // license panel.
        licenseButton.setAction(() -> {
            finishAndRun(res);
        });
        buttons.add(licenseButton);
        // An alignment of 0.5 centers the row. All four buttons except Ok share the one Defaults
        // sizing object.
        buttons.setAlignment(0.5f);
        buttons.setUniformSize(true);

        // The path includes the edition name read while this layout is built.
        final SvgImage graphics = SvgImage.load("edition/upgrade-" + com.drarovan.flt.app.Application.getInstance().getLicenseStatus().editionName() + ".svg");
        final Box content = Box.vertical(0);
        content.add(graphics);
        content.addGap(20L);
        content.add(buttons);
        content.add(demoContent);
        return content;
    }

    /**
     * Places the graphic above a row holding a buy link and an activate button, with an alignment
     * of 1 and spacing of 20 between the graphic and the row.
     */
    private Component buildLimitationsContent(Runnable res) {
        final Defaults defaults = Defaults.create();

        final SvgImage graphics = SvgImage.load("edition/upgrade-demo.svg");
        
        final ButtonWidget buyButton = LinkButton.create(Translations.get("limitations.buy"), "https://shop.example/en/shop/webshop.html");
        buyButton.setTooltip(Translations.get("limitations.buy.tooltip"));
        buyButton.setGraphic((Graphic) getTheme().accentSkin().get(0));
        buyButton.setStyle(SettingsTargetB.DIALOG_BUTTON_STYLE);
        buyButton.setSizing(defaults);
        
        final ButtonWidget activateButton = ButtonWidget.create(Translations.get("limitations.activate_license"));
        activateButton.setSizing(defaults);
        activateButton.setStyle(SettingsTargetB.DIALOG_BUTTON_STYLE);
        activateButton.setAction(() -> {
            finishAndRun(res);
        });
        
        final Box buttons = Box.horizontal(7);
        buttons.add(buyButton);
        buttons.add(activateButton);
        buttons.setAlignment(1f);
        
        final Box content = Box.create();
        content.setSpacing(20);
        content.add(graphics);
        content.add(buttons);
        return content;
    }

    /**
     * Closes the owning dialog first, then runs the callback if it is not null, and only then asks
     * the application to show the license panel.
     */
    private void finishAndRun(Runnable res) {
        getOwnerDialog().close();
        if (res != null) {
            res.run();
        }
        final com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.getInstance();
        application.showPanel((Component) application.getLicensePanel());
    }

    @Override
    public long getStyleFlags() {
        return withInheritedFlags(548L);
    }

    /**
     * Builds the dialog and checks consistency only when assertions are enabled. The checked call
     * runs only then, so it must not be relied on for side effects.
     */
    public static DemoModeDialog create(final Runnable res) {
        final DemoModeDialog r = new DemoModeDialog();
        r.initialize(res);
        r.finishInit();
        assert Checks.verify(r.isConsistent());
        return r;
    }
}
