/*
 * Defines the services a panel needs: a session, a project, and actions looked up by ParamKey,
 * plus defaulted settings, parameters, menus and a panels property. Implementers supply only
 * getSession, getProject, action and getAction. The defaults build a fresh object on every call.
 */
package unnamed;

public interface Context {
    ParamKey CLEAR_SOLO = new ParamKey("Clear Solo");
    ParamKey CLEAR_MUTE = new ParamKey("Clear Mute");
    ParamKey CLEAR_ARM = new ParamKey("Clear Arm");
    ParamKey PANEL_ACTION = new ParamKey("Panel Action");
    String TIMELINE = "Timeline";

    /**
     * Builds the key from String.valueOf, so a null option gives a key whose text is "null".
     */
    static ParamKey keyOf(Object option) {
        return new ParamKey(String.valueOf(option));
    }

    default com.drarovan.flt.document_view_settings.Settings getSettings() {
        return com.drarovan.flt.document_view_settings.Settings.of(this);
    }

    default ParamValue getParam(ParamKey key) {
        return ParamValue.of(key, this);
    }

    Session getSession();

    Project getProject();

    default com.drarovan.flt.document.core.iface.ProjectDocument getDevices() {
        return com.drarovan.flt.app.Application.getInstance().getDocument();
    }

    Action action(ParamKey key);

    Action getAction(ParamKey key);

    default Component.Prop panelsProperty() {
        return new Component.Prop(null);
    }

    default ActionMenu getAddMenu() {
        return new ActionMenu();
    }

    default ActionMenu getEditMenu() {
        return new ActionMenu();
    }
}
