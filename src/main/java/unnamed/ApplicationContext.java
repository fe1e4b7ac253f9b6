/*
 * Application context that exposes themes, including the value-edit theme.
 */
package unnamed;

public interface ApplicationContext {
    Themes getThemes();

    interface Themes {
        com.drarovan.flt.widget.theme.Theme getValueEditTheme();
    }
}
