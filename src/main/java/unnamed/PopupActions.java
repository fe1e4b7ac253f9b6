/*
 * Holds the refresh popup action key, and the private constructor prevents instances.
 */
package unnamed;

public final class PopupActions {
    public static final ParamKey REFRESH = new ParamKey("refresh_popup", "refresh.svg", false);

    private PopupActions() {
    }
}
