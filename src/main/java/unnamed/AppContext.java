/*
 * Application context interface whose static accessors return the running Application. The default
 * getters build a new Styles, PanelStyle or Colors object on every call, so callers never share
 * one instance.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public interface AppContext extends com.drarovan.flt.app.AppContext {
    static AppContext get() {
        return Application.getInstance();
    }

    static AppContext getInstance() {
        return Application.getInstance();
    }

    default Styles getStyles() {
        return new Styles();
    }

    default PanelStyle getIcons() {
        return new PanelStyle();
    }

    default Colors getColors() {
        return new Colors();
    }
}
