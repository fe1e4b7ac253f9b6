/*
 * Button widget built either from text or from a DisplayName action, with an appearance stored
 * under "appearance".
 */
package unnamed;

public class ActionButton extends ButtonWidget {
    public static ActionButton ofText(String text) {
        return new ActionButton().with(text);
    }

    public static ActionButton ofAction(DisplayName action) {
        ActionButton button = new ActionButton();
        button.put("action", action);
        // Only a StringPropertyRef action also has the button's text property connected to it. Any
        // other action is just stored under "action".
        if (action instanceof com.drarovan.ramona.core.StringPropertyRef) {
            connect(button.prop("text"), action);
        }
        return button;
    }

    public void setAppearance(Appearance appearance) {
        put("appearance", appearance);
    }
}
