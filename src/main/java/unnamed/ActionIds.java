/*
 * Shared ParamKey constants: one reused from FileActions and one created here by name.
 */
package unnamed;

public final class ActionIds {
    public static final ParamKey OPEN = FileActions.OPEN;
    public static final ParamKey CONTROLLER_SCRIPT_CONSOLE = new ParamKey("Controller Script Console");
}
