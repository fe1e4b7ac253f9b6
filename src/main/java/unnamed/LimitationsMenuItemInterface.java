/*
 * Element of the demo-mode dialog interface, adding no members of its own.
 */
package unnamed;

public interface LimitationsMenuItemInterface extends DemoModeDialogBaseInterface.Element {
}
