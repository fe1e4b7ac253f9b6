/*
 * Holds three shared action keys, one each for moving the selection down, moving it up and
 * refreshing the list, each paired with an icon file; the class cannot be instantiated.
 */
package unnamed;

public final class BrowserActions {
    public static final ParamKey SELECT_NEXT_ITEM = new ParamKey("select_next_item", "stepper_arrow_down.svg", false);
    public static final ParamKey SELECT_PREVIOUS_ITEM = new ParamKey("select_previous_item", "stepper_arrow_up.svg", false);
    public static final ParamKey REFRESH_LIST = new ParamKey("refresh_list", "refresh.svg", false);

    private BrowserActions() {
    }
}
