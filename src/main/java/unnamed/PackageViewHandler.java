/*
 * Error context that also supplies a base theme and returns itself as its error context.
 */
package unnamed;

public interface PackageViewHandler extends ErrorContext {
    Theme getBaseTheme();

    default ErrorContext getErrorContext() {
        return this;
    }
}
