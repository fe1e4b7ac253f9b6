/*
 * Concrete panel frame subclass that adds no members of its own.
 */
package unnamed;

public class Control extends PanelFrame {
}
