/*
 * Completion callback for package installs. Success does nothing. Any failure except
 * CancelledException is reported under "package_manager.failed_to_install_package" with the
 * exception's localized message, against the error context given at construction.
 */
package unnamed;

final class InstallCallback implements Callback {

    private final ErrorContext context;

    public InstallCallback(ErrorContext ctx) {
        this.context = ctx;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(Exception e) {
        if (!(e instanceof CancelledException))
            ErrorReporter.report(context,
                    "package_manager.failed_to_install_package",
                    new Object[]{e.getLocalizedMessage()});
    }
}
