/*
 * Modal, closeable welcome dialog that hosts the demo-mode dialog body. A static field records the
 * dialog that is currently open: onOpened sets it, onClosed clears it, and isWelcomeShowing
 * reports whether it is set. create runs initWelcome, then finishInit, then the consistency check.
 */
package unnamed;

public class WelcomeDialog extends WelcomeDialogBase implements WelcomeDialogInterface {

    /** Holds a reference to the singleton WelcomeDialog instance, or null if there is no currently showing WelcomeDialog. */
    private static WelcomeDialog instance = null;

    protected WelcomeDialog()
     {
        
     }

    protected final void initWelcome()
     {
        super.initDialog();
        
        setupWidgetBase();
        
        // The title reads the license state once, using the same test as the content switch in
        // DemoModeDialog. Unlike that switch, it does not update if the state changes later.
        setModal(true);
        setCloseable(true);
        
        final com.drarovan.flt.app.LicenseStatus app = com.drarovan.flt.app.Application.getInstance().getLicenseStatus();
        setTitle(app.demoModeEnabled().getBoolValue() && !app.licenseActive().getBoolValue() ? "Current License" : "Welcome to Acme Workstation.");
        
        // The callback closes this dialog with result 0; DemoModeDialog runs it from its Ok, Exit
        // Demo and license actions.
        setContent(DemoModeDialog.create(() -> { closeWithResult(0); }));
    }

    @Override
    public boolean isDismissible()
     { return  true; }

    @Override
    public boolean isCentered()
     { return  true; }

    @Override
    protected void onOpened()
     {
        super.onOpened();
        // Expects only one open welcome dialog at a time. If another is already recorded, this one
        // replaces it when assertions are disabled.
        assert Checks.expect(instance == null);
        instance = this;
    }
    
    @Override
    protected void onClosed()
     {
        assert Checks.expect(instance == this);
        // Clears the field only if it points to this dialog, so closing a dialog that was replaced
        // does not wipe out the newer one.
        if (instance == this)
            instance = null;
        super.onClosed();
    }

    public static boolean isWelcomeShowing()
     { return  instance != null; }

    /**
     * initWelcome has to run before finishInit. The consistency check runs only when assertions
     * are enabled.
     */
    public static WelcomeDialog create()
     {
        final WelcomeDialog r = new WelcomeDialog();
        r.initWelcome();
        r.finishInit();
        assert Assertions.check(r.isConsistent());
        return r;
    }

}
