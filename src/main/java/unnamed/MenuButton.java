/*
 * Button that builds a fresh context menu on each press, fills it from an optional provider, then
 * runs an optional callback.
 */
package unnamed;

public class MenuButton extends Component {
    private final Accessibility accessibility = new Accessibility();
    private MenuProvider menuProvider;
    private Runnable onOpen;

    /**
     * The button's action is wired to openMenu, so pressing it runs the whole open sequence.
     */
    public static MenuButton create(Component content, Runnable onOpen) {
        MenuButton button = new MenuButton();
        button.add(content);
        button.onOpen = onOpen;
        button.setAction(button::openMenu);
        return button;
    }

    /**
     * The raw value is always stored, but it replaces the provider only when it implements
     * MenuProvider; any other value leaves the previous provider in place.
     */
    public void setMenuProvider(Object value) {
        put("menuProvider", value);
        if (value instanceof MenuProvider p) {
            menuProvider = p;
        }
    }

    /**
     * Each call creates and adds another ContextMenu child. The provider fills it before onOpen
     * runs, so the callback sees a filled menu.
     */
    public ContextMenu openMenu() {
        ContextMenu menu = ContextMenu.create();
        if (menuProvider != null) {
            menuProvider.fillMenu(menu);
        }
        if (onOpen != null) {
            onOpen.run();
        }
        add(menu);
        return menu;
    }

    public void setPopupAnchor(PopupAnchor anchor) {
        put("popupAnchor", anchor);
    }

    public Accessibility getAccessibility() {
        return accessibility;
    }

    public static class Accessibility {
        private String description;
        private String role;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getDescription() {
            return description;
        }

        public String getRole() {
            return role;
        }
    }
}
