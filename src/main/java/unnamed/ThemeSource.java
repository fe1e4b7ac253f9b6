/*
 * Empty interface; ToolbarBase.getThemeSource declares it as its return type.
 */
package unnamed;

public interface ThemeSource {
}
