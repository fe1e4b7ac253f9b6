/*
 * Value model whose initial value is the selected shortcut.
 */
package unnamed;

public class ShortcutModel extends ValueModel {
    public ShortcutModel(Shortcut selected) {
        super(selected);
    }
}
