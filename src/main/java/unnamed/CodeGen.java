/*
 * isCodeGenAvailable returns the flag it is given, unchanged.
 */
package unnamed;

public final class CodeGen {
    public static boolean isCodeGenAvailable(boolean condition) {
        return condition;
    }
}
