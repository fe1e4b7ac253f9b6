/*
 * Provides a logger-backed error reporter and a pass-through check.
 */
package unnamed;

public class FileAsserts {
    /**
     * Logs at ERROR under the logger name "FileAsserts", with the message from
     * Throwables.messageOf and the throwable attached.
     */
    public static final ErrorReporter errorReporter = e -> System.getLogger("FileAsserts").log(System.Logger.Level.ERROR, Throwables.messageOf(e), e);

    public static boolean check(boolean condition) {
        return condition;
    }

    public interface ErrorReporter {
        void report(Throwable e);
    }
}
