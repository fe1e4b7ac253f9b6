/*
 * Builds a menu button from a fixed list of ParamKeys. Each key becomes a menu item, labelled with
 * its label, that runs the key when chosen.
 */
package unnamed;

import java.util.List;

public class ActionMenu {
    private final List<ParamKey> actions;

    public ActionMenu(ParamKey... actions) {
        // List.of copies the array into an unmodifiable list and throws a NullPointerException on
        // any null key.
        this.actions = List.of(actions);
    }

    public Component createButton(String text, String icon, boolean compact) {
        LabelWidget label = LabelWidget.ofText(text);
        MenuButton button = MenuButton.create(label, (Runnable) null);
        button.setIcon(icon);
        // Items are added each time the provider is invoked, in the order the keys were passed to
        // the constructor.
        button.setMenuProvider((MenuProvider) menu -> actions.forEach(key -> menu.addItem(key.getLabel(), key::run)));
        return button;
    }
}
