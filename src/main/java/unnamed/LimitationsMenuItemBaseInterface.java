/*
 * Demo-mode dialog interface that adds menu bar item and menu element definitions and copies.
 */
package unnamed;

public interface LimitationsMenuItemBaseInterface extends DemoModeDialogBaseInterface {
    MenuBarItemDefinition getMenuBarItemDefinition();

    MenuBarItem copyAsMenuBarItem();

    MenuElementDefinition getMenuElementDefinition();

    MenuElement copyAsMenuElement();
}
