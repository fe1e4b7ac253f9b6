/*
 * Declares four action keys in one shared dialog category; DialogPanel binds them to Escape
 * handling and to its OK, Yes and No button clicks.
 */
package unnamed;

public final class DialogActions
{
    public static final ParamCategory DIALOG_CATEGORY = new ParamCategory("dialog");
    public static final ParamKey CANCEL_DIALOG = new ParamKey("Cancel Dialog", DIALOG_CATEGORY, false);
    public static final ParamKey DIALOG_YES = new ParamKey("Dialog: Yes", DIALOG_CATEGORY, false);
    public static final ParamKey DIALOG_NO = new ParamKey("Dialog: No", DIALOG_CATEGORY, false);
    public static final ParamKey DIALOG_OK = new ParamKey("Dialog: OK", DIALOG_CATEGORY, false);
}
