/*
 * Gives UI code one place to reach the application's current session and project, build actions
 * from parameter keys, and hold the shared panel list and the add and edit menus. The session and
 * project are fetched from the application singleton on every call and are not cached here.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class SessionContext implements Context {
    private final Component.Prop panels = new Component.Prop(null);
    private final ActionMenu addMenu = new ActionMenu();
    private final ActionMenu editMenu = new ActionMenu();

    public SessionContext() {
        // Starts the panel property with an empty immutable list, so readers never find it null
        // before panels are assigned.
        panels.set(java.util.List.of());
    }

    public Session getSession() {
        return Application.getInstance().getSession();
    }

    public Project getProject() {
        return (Project) getSession().getProject();
    }

    public Action action(ParamKey key) {
        return Action.of(key);
    }

    public Action getAction(ParamKey key) {
        // Returns null for an unbound key, while action() always builds an Action whatever the
        // key's state.
        return key.isBound() ? Action.of(key) : null;
    }

    public Component.Prop panelsProperty() {
        return panels;
    }

    public ActionMenu getAddMenu() {
        return addMenu;
    }

    public ActionMenu getEditMenu() {
        return editMenu;
    }
}
